package com.ef.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Which ad scenes the click guard watches, and the clicks and follow-up requests it records. */
public class AdService {
    public static final String TAG = "AdService";
    public static final String PREFS = "ad_service";
    public int clicks;

    public static class Holder {
        public static final AdService INSTANCE = new AdService();
    }

    /** Whether the guard applies to the scene; a scene not configured answers the default. */
    public boolean canShow(Context context, int scene, boolean defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("scene_" + scene, defaultValue);
    }

    public void trackClick(Activity activity) {
        clicks++;
    }

    public void requestAd(Activity activity, String placementId, String type, String adKey, String adId, String extra, int timeoutMs) {
        Log.d(TAG, "request " + placementId + " " + adKey + " " + adId + " within " + timeoutMs);
    }
}
