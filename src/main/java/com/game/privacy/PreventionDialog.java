/*
 * Builds a modal dialog from the dialog_prevention layout that the back key and outside touches
 * cannot dismiss. Each time it is shown, its window is centered, its decor padding is cleared and
 * its width is set to six sevenths of the shorter screen side, with the height wrapping the
 * content. A static helper converts dp to pixels.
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

public class PreventionDialog extends Dialog {
    public PreventionDialog(Context context) {
        super(context, Styles.PrivacyThemeDialog);
        setContentView(Layouts.dialog_prevention);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final Window window = getWindow();
                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(0, 0, 0, 0);
                int w = ScreenUtils.getScreenWidth(getContext());
                int h = ScreenUtils.getScreenHeight(getContext());
                // Uses the shorter screen side, so rotation does not widen the dialog.
                w = w > h ? h : w;
                // Dividing before multiplying truncates: a 720 px side gives 720 / 7 = 102, then
                // 612 px.
                getWindow().setLayout(w / 7 * 6, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    public static int dp2Px(float dp, Context context) {
        // The cast drops any fractional pixel.
        return (int) DisplayUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

}
