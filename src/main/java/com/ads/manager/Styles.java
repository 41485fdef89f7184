/*
 * Re-exports the game's R style id for the privacy dialog theme.
 */
package com.ads.manager;

import com.game.BallBlast.R;

public final class Styles {
    public static final int PrivacyThemeDialog = R.style.PrivacyThemeDialog;
}
