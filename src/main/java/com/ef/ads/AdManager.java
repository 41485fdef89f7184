/*
 * Shows banners and interstitials for a game position. Each show asks AdController for that
 * position's cached config and hands the answer to a config callback that carries the activity and
 * callback, plus the parent for banners. Every banner loader ends in loadBannerView, which
 * replaces the one shared bannerView and wires it to a GdtBannerListener for the parent stored by
 * the latest showBanner. resetConfigs drops both rotation lists and creates new ones.
 */
package com.ef.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ads.manager.AdController;
import com.ads.manager.CallbackPoster;
import com.ads.manager.ConfigKeys;
import com.ads.manager.GdtBannerListener;
import com.android.gs.mi.AdCallback;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** Banners and interstitials, each chosen by its ad config. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /** The config address used when a config names none. */
    public static String defaultConfigUrl = "";

    public AdConfigList adConfigs = new AdConfigList();
    public AdConfigList interstitialConfigs = new AdConfigList();
    public boolean appOpenAdAllowed;
    public UnifiedBannerView bannerView;
    /** Where banners go. */
    public ViewGroup bannerParent;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The manager argument is not used; the result is always posted to the main looper, even when
     * this is called from it.
     */
    public static void notifyFailure(AdManager adManager, AdCallback callback, int code) {
        new Handler(Looper.getMainLooper()).post(new CallbackPoster(callback, code, 0));
    }

    /** The value, or for the default key and no value the default config address. */
    public static String resolveValue(AdManager adManager, String key, String value) {
        // For example, key "default" with value "" gives defaultConfigUrl, any other key with no
        // value gives "", and a non-empty value is returned as it is.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return ConfigKeys.DEFAULT.equals(key) ? defaultConfigUrl : "";
    }

    public void showBanner(Activity activity, String positionId, ViewGroup parent, AdCallback callback) {
        // Stored before the config request, because the banner listener created later reads the
        // parent from this field.
        bannerParent = parent;
        AdController.getInstance().requestConfig(positionId, new AdConfigCallback(this, callback, positionId, activity, parent));
    }

    public void showInterstitial(Activity activity, String positionId, AdCallback callback) {
        AdController.getInstance().requestConfig(positionId, new InterstitialConfigCallback(this, callback, positionId, activity));
    }

    public void resetConfigs() {
        adConfigs = new AdConfigList();
        interstitialConfigs = new AdConfigList();
    }

    /** A config's mode, or the type's own when it gives none. */
    public int resolveAdMode(int type, int mode) {
        // For example, type 4 with mode 0 gives 4, and type 4 with mode 2 gives 2.
        return mode != 0 ? mode : type;
    }

    /**
     * The express, template, native and image variants all load the same banner view; posId and
     * mode do not change what is loaded.
     */
    public void loadExpressBanner(Activity activity, String posId, String adId, int mode, AdCallback callback) {
        loadBannerView(activity, adId, callback);
    }

    public void loadTemplateBanner(Activity activity, String posId, String adId, int mode, AdCallback callback) {
        loadBannerView(activity, adId, callback);
    }

    public void loadNativeBanner(Activity activity, String posId, String adId, AdCallback callback) {
        loadBannerView(activity, adId, callback);
    }

    public void loadImageBanner(Activity activity, String posId, String adId, AdCallback callback) {
        loadBannerView(activity, adId, callback);
    }

    /** A banner for the config's id, or with supply set, for the supply banner position. */
    public void loadFallbackBanner(Activity activity, String posId, String adId, AdCallback callback, boolean supply) {
        // For example, supply true with a supply position set loads that position; supply false,
        // or an empty supply position, loads adId.
        String id = supply && !TextUtils.isEmpty(com.android.mi.Constans.SUPPLY_BANNER_POSITION_ID)
                ? com.android.mi.Constans.SUPPLY_BANNER_POSITION_ID : adId;
        loadBannerView(activity, id, callback);
    }

    private void loadBannerView(Activity activity, String id, AdCallback callback) {
        // The listener captures bannerParent now, so a later showBanner with another parent does
        // not move this banner.
        bannerView = new UnifiedBannerView(activity, id, new GdtBannerListener(this, activity, id, callback, bannerParent));
        bannerView.loadAD();
    }
}
