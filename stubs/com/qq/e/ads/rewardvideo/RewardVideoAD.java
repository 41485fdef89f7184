// Stand-in for the GDT ad SDK's reward video ad (an ad service, not rebuilt).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD extends StubAd {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAD() {
        load();
    }

    @Override
    protected void onLoaded() {
        listener.onADLoad();
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onError(error);
    }
}
