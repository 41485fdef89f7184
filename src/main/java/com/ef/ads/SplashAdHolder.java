package com.ef.ads;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/** A Splash ad being loaded: the ad SDK's listener, passing loads and errors on to its callback. */
public class SplashAdHolder implements SplashADListener {
    public String placementId;
    public SplashCallback callback;
    public SplashAD ad;

    @Override
    public void onADLoaded(long expireTimestamp) {
        callback.onAdLoaded(placementId, this);
    }

    @Override
    public void onNoAD(AdError error) {
        callback.onError(error.getErrorCode(), error.getErrorMsg());
    }

    public interface SplashCallback {
        void onError(int code, String message);

        void onAdLoaded(String placementId, SplashAdHolder holder);
    }
}
