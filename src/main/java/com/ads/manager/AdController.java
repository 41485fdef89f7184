package com.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.gs.mi.AdCallback;
import com.android.support.sdk.Gs;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads full-screen videos and keeps the ad configs. */
public class AdController {
    private static final String TAG = "AdController";
    private static final AdController INSTANCE = new AdController();

    public TTFullScreenVideoAd fullScreenVideoAd;
    public TTFullScreenVideoAd fullScreenVideoAdEvent;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** When on, an ad that the ad service may gate is shown only if it is local and not blocked. */
    public boolean guardEnabled;
    public Context appContext;
    public final Tracker tracker = new Tracker();
    public ConfigStore localConfig;
    public ConfigStore remoteConfig;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        localConfig = new ConfigStore(appContext.getSharedPreferences("ad_config_local", Context.MODE_PRIVATE));
        remoteConfig = new ConfigStore(appContext.getSharedPreferences("ad_config_remote", Context.MODE_PRIVATE));
    }

    /** Answers the config cached for the key; ConfigResultHandler falls back to the local one. */
    public void requestConfig(String key, Gs.ConfigCallback callback) {
        new ConfigResultHandler(this, callback, key).onResult(remoteConfig.load(key));
    }

    /** A reward video goes through FullScreenAdLoader, any other full-screen video through FullScreenAdEventLoader. */
    public void loadFullScreenVideo(Activity activity, String codeId, boolean reward, AdCallback callback) {
        BaseAdLoadListener listener = reward
                ? new FullScreenAdLoader(this, activity, callback)
                : new FullScreenAdEventLoader(this, activity, callback);
        listener.placementId = codeId;
        new TTAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(codeId).build(), listener);
    }

    public void logAdEvent(Activity activity, String placementId, String adId, String event, int result, String extra) {
        if (result == 1) {
            AdManager.displayCount++;
        }
        Log.d(TAG, placementId + " " + adId + " " + event + " " + result + " " + extra);
    }

    public static void notifyResult(AdController controller, AdCallback callback, int code) {
        if (callback != null) {
            controller.handler.post(new CallbackPoster(callback, code, 0));
        }
    }

    /** Counts the shows of each ad id and key. */
    public static class Tracker {
        public final Map<String, Integer> counts = new HashMap<>();

        public void track(String id) {
            counts.merge(id, 1, Integer::sum);
        }
    }

    /** Configs by key in SharedPreferences. */
    public static class ConfigStore {
        public static final String KEY_COOLDOWN = "cooldown";
        private final SharedPreferences prefs;

        ConfigStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String load(String key) {
            return prefs.getString(key, "");
        }

        public void save(String key, String config) {
            prefs.edit().putString(key, config).apply();
        }

        /** The time between two config requests, as the remote config sets it. */
        public void setCooldown(long cooldown) {
            prefs.edit().putLong(KEY_COOLDOWN, cooldown).apply();
        }
    }
}
