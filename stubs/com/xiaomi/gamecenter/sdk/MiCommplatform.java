// Stand-in for the Xiaomi game-center SDK's platform (a sign-in service, not rebuilt): it keeps
// the app info it was started with; its static names are the ones the project calls.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private MiAppInfo appInfo;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Starts the platform with the app's info. */
    public static void ݵ(MiCommplatform platform, MiAppInfo appInfo) {
        platform.appInfo = appInfo;
    }

    public boolean isStarted() {
        return appInfo != null;
    }
}
