/*
 * Handles the preloader's result for one interstitial request. The activity given at construction
 * is used both to show the ad and to load the fallback.
 */
package com.ef.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.manager.AdController;
import com.android.gs.mi.AdCallback;

/** Shows the interstitial the preloader serves; with none, a full-screen video from the supply position. */
public class InterstitialLoadListener implements InterstitialAdHolder.InterstitialCallback {
    public final AdManager adManager;
    public final Activity activity;
    public final String posId;
    public final AdCallback callback;
    public final int mode;
    public final ViewGroup decorView;

    public InterstitialLoadListener(AdManager adManager, Activity activity, String posId, AdCallback callback, int mode, ViewGroup decorView) {
        this.adManager = adManager;
        this.activity = activity;
        this.posId = posId;
        this.callback = callback;
        this.mode = mode;
        this.decorView = decorView;
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are ignored. Reward is false, so the video goes through the
        // event loader, and the same callback receives its results.
        AdController.getInstance().loadFullScreenVideo(activity, com.android.mi.Constans.SUPPLY_INTERSTIAL_POSITION_ID, false, callback);
    }

    @Override
    public void onAdLoaded(String placementId, InterstitialAdHolder holder) {
        holder.ad.show(activity);
        // Reports 1 right after asking the ad to show, without waiting for an SDK show event.
        if (callback != null) {
            callback.result(1);
        }
    }
}
