// Stand-in for the GDT ad SDK's banner view (an ad service, not rebuilt): an empty view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String placementId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String placementId, UnifiedBannerADListener listener) {
        super(activity);
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onNoAD(new AdError(4001, "no placement id"));
        } else {
            listener.onADReceive();
        }
    }
}
