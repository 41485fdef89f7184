// Stand-in for the GDT ad SDK's interstitial ad (an ad service, not rebuilt).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends StubAd {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    /** Shows the loaded ad: the stand-in has nothing to draw. */
    public void show(Activity activity) {
    }

    @Override
    protected void onLoaded() {
        listener.onADReceive();
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onNoAD(error);
    }
}
