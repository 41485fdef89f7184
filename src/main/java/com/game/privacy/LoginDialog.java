/*
 * Builds a modal dialog from the dialog_login layout that neither the back key nor a touch outside
 * can dismiss. Its window is sized in a show listener: centered, with no decor padding, six
 * sevenths as wide as the shorter screen side and as tall as its content. A static helper converts
 * dp to pixels.
 */
package com.game.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ads.manager.Styles;
import com.ads.manager.DisplayUtil;
import com.ads.manager.Layouts;

public class LoginDialog extends Dialog {
    public LoginDialog(Context context) {
        super(context, Styles.PrivacyThemeDialog);
        setContentView(Layouts.dialog_login);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on every show, so the width is recomputed from the screen size at that
                // moment.
                final Window window = getWindow();
                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(0, 0, 0, 0);
                int w = ScreenUtils.getScreenWidth(getContext());
                int h = ScreenUtils.getScreenHeight(getContext());
                // Taking the shorter side keeps the dialog the same width in portrait and
                // landscape.
                w = w > h ? h : w;
                // Integer division comes first: a 1080 px side gives 1080 / 7 = 154, then 154 * 6
                // = 924 px.
                getWindow().setLayout(w / 7 * 6, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    public static int dp2Px(float dp, Context context) {
        // The float result is truncated toward zero by the cast.
        return (int) DisplayUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

}
