/*
 * Re-exports the game's R layout ids of its privacy, sign-in and prevention dialogs.
 */
package com.ads.manager;

import com.game.BallBlast.R;

public final class Layouts {
    public static final int dialog_privacy = R.layout.dialog_privacy;
    public static final int dialog_login = R.layout.dialog_login;
    public static final int dialog_prevention = R.layout.dialog_prevention;
}
