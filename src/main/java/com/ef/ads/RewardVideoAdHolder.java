package com.ef.ads;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/** A RewardVideo ad being loaded: the ad SDK's listener, passing loads and errors on to its callback. */
public class RewardVideoAdHolder implements RewardVideoADListener {
    public String placementId;
    public RewardVideoCallback callback;
    public RewardVideoAD ad;

    @Override
    public void onADLoad() {
        callback.onAdLoaded(placementId, this);
    }

    @Override
    public void onError(AdError error) {
        callback.onError(error.getErrorCode(), error.getErrorMsg());
    }

    public interface RewardVideoCallback {
        void onError(int code, String message);

        void onAdLoaded(String placementId, RewardVideoAdHolder holder);
    }
}
