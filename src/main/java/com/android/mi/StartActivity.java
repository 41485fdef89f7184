/*
 * Gates the game behind privacy consent and sign-in. The first launch shows the privacy dialog,
 * and agreement is recorded in the "privacy" preferences so later launches skip it. After
 * agreement, it sets the ad consent flag, runs any registered agreement callback and starts
 * sign-in under a login dialog. Success opens GameActivity and finishes this activity; any other
 * result shows the prevention dialog.
 */
package com.android.mi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ads.manager.AdManager;
import com.ads.manager.Ids;
import com.ads.manager.RunnableTask;
import com.game.BallBlast.GameActivity;
import com.game.privacy.LoginDialog;
import com.game.privacy.PreventionDialog;
import com.game.privacy.PrivacyDialog;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

import java.util.function.BooleanSupplier;

/** The launcher: privacy consent, then sign-in, then the game. */
public class StartActivity extends Activity {
    public static final String PREFS = "privacy";
    public static final String KEY_AGREED = "agreed";
    public static Runnable sUserAgreedPrivacyCallback;
    /** Answers whether the game may show ads yet. */
    public static BooleanSupplier onlineStartTimeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            agreed();
            return;
        }
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.findViewById(Ids.btn_enter).setOnClickListener(v -> {
            // Saved before agreed() runs, so the next launch skips the dialog even if sign-in
            // fails.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            agreed();
        });
        dialog.show();
    }

    private void agreed() {
        // Set before the callback runs, so work the callback starts already sees consent granted.
        AdManager.consentGranted = true;
        if (sUserAgreedPrivacyCallback != null) {
            sUserAgreedPrivacyCallback.run();
        }
        LoginDialog loginDialog = new LoginDialog(this);
        loginDialog.show();
        // Moves the result to the UI thread before dialogs or activities are touched, whatever
        // thread the login task reports on.
        new RunnableTask(this, (code, uid) -> runOnUiThread(() -> {
            loginDialog.dismiss();
            if (code == OnLoginProcessListener.LOGIN_SUCCESS) {
                startActivity(new Intent(this, GameActivity.class));
                finish();
            } else {
                new PreventionDialog(this).show();
            }
        })).run();
    }
}
