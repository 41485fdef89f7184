// Stand-in for the GDT ad SDK's native express ad (an ad service, not rebuilt).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.StubAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class NativeExpressAD extends StubAd {
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * count is ignored here; the GDT SDK asks for up to that many ads.
     */
    public void loadAD(int count) {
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

    public interface NativeExpressADListener {
        void onADLoaded();

        void onNoAD(AdError error);
    }
}
