// Stand-in for the GDT ad SDK's native unified ad (an ad service, not rebuilt).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD extends StubAd {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        load();
    }

    @Override
    protected void onLoaded() {
        listener.onADLoaded();
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onNoAD(error);
    }
}
