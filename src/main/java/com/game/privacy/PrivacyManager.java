/*
 * Provides the size and placement the privacy dialog is laid out with, and adds a floating button
 * to a game screen that reopens that dialog. Callers share one instance; each tap on the button
 * builds a new dialog.
 */
package com.game.privacy;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ads.manager.Ids;
import com.game.BallBlast.R;

/** How the privacy dialog looks, and the floating button that opens it from the game. */
public class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /** The height of the dialog's enter button, in dp. */
    public float getDialogEnterBtnHeight() {
        return 48;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    public void showFloatPrivacy(Activity activity) {
        Button button = new Button(activity);
        button.setId(R.id.float_privacy);
        button.setText(R.string.privacy_float);
        button.setOnClickListener(v -> {
            PrivacyDialog dialog = new PrivacyDialog(activity);
            // Setting a listener replaces any earlier one on btn_enter, so this reopened dialog
            // only closes.
            dialog.findViewById(Ids.btn_enter).setOnClickListener(b -> dialog.dismiss());
            dialog.show();
        });
        // Added over the activity's existing content, wrap-sized and pinned to the top end corner.
        activity.addContentView(button, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
