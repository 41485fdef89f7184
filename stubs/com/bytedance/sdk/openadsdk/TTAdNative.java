// Stand-in for the Pangle ad SDK's loader (an ad service, not rebuilt): a request with a
// non-empty code id loads a full-screen video, an empty one answers an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    public static final int NO_CODE_ID = 40006;

    public TTAdNative(Context context) {
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String codeId = slot.getCodeId();
        if (codeId == null || codeId.isEmpty()) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(codeId);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
