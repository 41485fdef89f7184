package com.ef.ads;

import android.app.Activity;

/** Remembers the ad app id the ad SDK was started with. */
public final class SdkInitializer {
    public static String appId;

    public static void init(Activity activity, String id) {
        appId = id;
    }
}
