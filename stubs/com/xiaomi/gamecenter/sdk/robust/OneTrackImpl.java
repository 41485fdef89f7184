// Stand-in for the Xiaomi game-center SDK's tracking (a sign-in service, not rebuilt): it only
// remembers that tracking was started; its static name is the one the project calls.
package com.xiaomi.gamecenter.sdk.robust;

import android.content.Context;

public class OneTrackImpl {
    public static boolean started;

    /** Starts tracking. */
    public static void ƍ(Context context, MiPatchInfoProvider provider) {
        started = true;
    }
}
