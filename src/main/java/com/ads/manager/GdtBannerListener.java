/*
 * Handles the banner SDK's load result for one banner and parent. When the banner arrives, it
 * shows the manager's current bannerView in the parent and reports 1. When there is no ad, it
 * posts 3 to the callback on the main thread.
 */
package com.ads.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.gs.mi.AdCallback;
import com.ef.ads.AdManager;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/** Puts a received banner into its parent. */
public class GdtBannerListener implements UnifiedBannerADListener {
    public final AdManager adManager;
    public final Activity activity;
    public final String posId;
    public final AdCallback callback;
    public final ViewGroup parent;

    public GdtBannerListener(AdManager adManager, Activity activity, String posId, AdCallback callback, ViewGroup parent) {
        this.adManager = adManager;
        this.activity = activity;
        this.posId = posId;
        this.callback = callback;
        this.parent = parent;
    }

    @Override
    public void onADReceive() {
        // Clears earlier banners first, so repeated loads into the same parent leave one banner
        // showing.
        parent.removeAllViews();
        parent.addView(adManager.bannerView);
        if (callback != null) {
            callback.result(1);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        if (callback != null) {
            // Goes through the manager so the failure reaches the callback on the main looper.
            AdManager.notifyFailure(adManager, callback, 3);
        }
    }
}
