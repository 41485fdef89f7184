package com.ef.ads;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.comm.util.AdError;

/** A NativeUnified ad being loaded: the ad SDK's listener, passing loads and errors on to its callback. */
public class NativeUnifiedAdHolder implements NativeADUnifiedListener {
    public String placementId;
    public NativeUnifiedCallback callback;
    public NativeUnifiedAD ad;

    @Override
    public void onADLoaded() {
        callback.onAdLoaded(placementId, this);
    }

    @Override
    public void onNoAD(AdError error) {
        callback.onError(error.getErrorCode(), error.getErrorMsg());
    }

    public interface NativeUnifiedCallback {
        void onError(int code, String message);

        void onAdLoaded(String placementId, NativeUnifiedAdHolder holder);
    }
}
