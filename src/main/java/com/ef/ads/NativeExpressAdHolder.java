package com.ef.ads;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;

/** A NativeExpress ad being loaded: the ad SDK's listener, passing loads and errors on to its callback. */
public class NativeExpressAdHolder implements NativeExpressAD.NativeExpressADListener {
    public String placementId;
    public NativeExpressCallback callback;
    public NativeExpressAD ad;

    @Override
    public void onADLoaded() {
        callback.onAdLoaded(placementId, this);
    }

    @Override
    public void onNoAD(AdError error) {
        callback.onError(error.getErrorCode(), error.getErrorMsg());
    }

    public interface NativeExpressCallback {
        void onError(int code, String message);

        void onAdLoaded(String placementId, NativeExpressAdHolder holder);
    }
}
