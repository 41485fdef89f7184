package com.ads.manager;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ef.ads.AdService;

public class FullScreenAdEventListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenAdEventLoader loader;

    public FullScreenAdEventListener(FullScreenAdEventLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.controller.logAdEvent(loader.activity, loader.placementId, loader.adId, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, loader.adKey);
        if (loader.callback != null)
            loader.callback.result(1);
        loader.controller.tracker.track(loader.adId);
        loader.controller.tracker.track(loader.adKey);
    }

    @Override
    public void onAdVideoBarClick() {
        if (loader.videoBarClicked) return;
        loader.videoBarClicked = true;

        loader.controller.logAdEvent(loader.activity, loader.placementId, loader.adId, StringDecoder.decode(new byte[]{}, new byte[]{}), 4, loader.adInfo);
        if (loader.callback != null)
            loader.callback.result(4);

        if (AdManager.isConsentGranted()) {
            if (!loader.clickReported) {
                loader.clickReported = true;
                AdService.Holder.INSTANCE.trackClick(loader.activity);
            }

            if (!loader.adRequested && !TextUtils.isEmpty(loader.adKey)) {
                loader.adRequested = true;
                AdService.Holder.INSTANCE.requestAd(loader.activity, loader.placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), loader.adKey, loader.adId, StringDecoder.decode(new byte[]{}, new byte[]{}), 10000);
            }
        }
    }

    @Override
    public void onAdClose() {
        if (loader.callback != null)
            loader.callback.result(2);
    }

    @Override
    public void onVideoComplete() {
        loader.controller.logAdEvent(loader.activity, loader.placementId, loader.adId, StringDecoder.decode(new byte[]{}, new byte[]{}), 5, "");

        if (loader.callback != null)
            loader.callback.result(5);
    }

    @Override
    public void onSkippedVideo() {
    }
}
