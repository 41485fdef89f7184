/*
 * Builds a modal privacy dialog from the dialog_privacy layout, with several settings read from
 * the PrivacyManager singleton. The enter button's height comes from a dp value there. After the
 * first layout pass, the scroll view is capped at half the screen height. On show, the window
 * takes the configured gravity and the full width of the shorter screen side.
 */
package com.game.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ads.manager.Styles;
import com.ads.manager.DisplayUtil;
import com.ads.manager.Ids;
import com.ads.manager.Layouts;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, Styles.PrivacyThemeDialog);
        setContentView(Layouts.dialog_privacy);
        final int btnEnterId = Ids.btn_enter;

        // When the layout has no btn_enter view, the button keeps its layout height.
        if (findViewById(btnEnterId) != null) {
            ViewGroup.LayoutParams p = findViewById(btnEnterId).getLayoutParams();
            if (p != null) {
                // The configured height is in dp and is converted to pixels here.
                p.height = dp2Px(PrivacyManager.getInstance().getDialogEnterBtnHeight(), getContext());
            }
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Posting defers the check until the view has been laid out, so getHeight returns the
        // measured height rather than 0.
        findViewById(Ids.dialogScrollView).post(new Runnable() {
            @Override
            public void run() {
                // Limit the scroll area to half of the screen height.
                View v = findViewById(Ids.dialogScrollView);
                if (v != null) {
                    int scrollViewHeight = v.getHeight();
                    // On a 2340 px tall screen the cap is 1170: a 1500 px scroll view shrinks to
                    // 1170, while a 900 px one is left alone.
                    int maxH = ScreenUtils.getScreenHeight(getContext()) / 2;
                    if (scrollViewHeight > maxH) {
                        ViewGroup.LayoutParams p = v.getLayoutParams();
                        // Without existing params, new ones are built as match-parent wide before
                        // the height is set.
                        if (p == null) {
                            p = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        p.height = maxH;
                        v.setLayoutParams(p);
                    }
                }
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final Window window = getWindow();
                // Gravity comes from PrivacyManager rather than being fixed at center.
                window.setGravity(PrivacyManager.getInstance().getDialogGravity());
                window.getDecorView().setPadding(0, 0, 0, 0);
                int w = ScreenUtils.getScreenWidth(getContext());
                int h = ScreenUtils.getScreenHeight(getContext());
                w = w > h ? h : w;
                // Unlike the other dialogs, this one takes the whole shorter side, for example
                // 1080 px.
                getWindow().setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }


    public static int dp2Px(float dp, Context context) {
        // Truncates the converted value to whole pixels.
        return (int) DisplayUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

}
