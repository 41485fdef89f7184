// Stand-in for the GDT ad SDK's splash ad (an ad service, not rebuilt).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.util.AdError;

public class SplashAD extends StubAd {
    private final SplashADListener listener;

    public SplashAD(Context context, String placementId, SplashADListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        load();
    }

    /** Shows the fetched ad: the stand-in has nothing to draw and leaves the container as it is. */
    public void showAd(ViewGroup container) {
    }

    @Override
    protected void onLoaded() {
        listener.onADLoaded(System.currentTimeMillis() + 1800000L);
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onNoAD(error);
    }
}
