package com.ef.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/** A Interstitial ad being loaded: the ad SDK's listener, passing loads and errors on to its callback. */
public class InterstitialAdHolder implements UnifiedInterstitialADListener {
    public String placementId;
    public InterstitialCallback callback;
    public UnifiedInterstitialAD ad;
    public boolean fullScreen;

    @Override
    public void onADReceive() {
        callback.onAdLoaded(placementId, this);
    }

    @Override
    public void onNoAD(AdError error) {
        callback.onError(error.getErrorCode(), error.getErrorMsg());
    }

    public interface InterstitialCallback {
        void onError(int code, String message);

        void onAdLoaded(String placementId, InterstitialAdHolder holder);
    }
}
