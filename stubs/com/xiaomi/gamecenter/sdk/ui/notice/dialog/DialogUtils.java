// Stand-in for the Xiaomi game-center SDK's sign-in (a sign-in service, not rebuilt): it answers
// at once, signed in once the platform is started, refused before; its static name is the one
// the project calls.
package com.xiaomi.gamecenter.sdk.ui.notice.dialog;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

public class DialogUtils {
    /** Signs the player in. */
    public static void ƍ(Activity activity, OnLoginProcessListener listener) {
        if (MiCommplatform.getInstance().isStarted()) {
            listener.finishLoginProcess(OnLoginProcessListener.LOGIN_SUCCESS, "local-player");
        } else {
            listener.finishLoginProcess(OnLoginProcessListener.LOGIN_REFUSED, null);
        }
    }
}
