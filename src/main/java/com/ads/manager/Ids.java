/*
 * Re-exports two of the game's R view ids for the ad code.
 */
package com.ads.manager;

import com.game.BallBlast.R;

public final class Ids {
    public static final int btn_enter = R.id.btn_enter;
    public static final int dialogScrollView = R.id.dialogScrollView;
}
