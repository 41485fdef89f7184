package com.ef.ads;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** Loads a banner for an ad id, and an interstitial through the preloader's cache. */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, String adId, BannerLoadListener listener) {
        listener.adManager.bannerView = new UnifiedBannerView(activity, adId, listener);
        listener.adManager.bannerView.loadAD();
    }

    public void loadInterstitial(Activity activity, String source, InterstitialLoadListener listener) {
        AdPreloader.getInstance().loadInterstitial(activity, source, listener);
    }
}
