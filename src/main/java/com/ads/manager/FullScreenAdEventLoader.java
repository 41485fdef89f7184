package com.ads.manager;

import android.app.Activity;

import com.android.gs.mi.AdCallback;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ef.ads.AdService;

public class FullScreenAdEventLoader extends BaseAdLoadListener {
    public final AdController controller;
    public final Activity activity;
    public final AdCallback callback;
    public boolean videoBarClicked = false;
    public boolean clickReported = false;
    public boolean adRequested = false;
    public String adId = "";
    public String adInfo = "";
    public String adKey = "";
    public boolean isLocalAd = false;

    public FullScreenAdEventLoader(AdController controller, Activity activity, AdCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        String msg = message;
        if (code != 0) {
            msg = ErrorMessages.getMessage(code, "");
        }

        controller.logAdEvent(activity, placementId, "", StringDecoder.decode(new byte[]{}, new byte[]{}), 3, msg);
        if (callback != null) callback.result(3);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        controller.fullScreenVideoAdEvent = ad;

        if (ad == null) {
            if (callback != null)
                controller.handler.post(new CallbackPoster(callback, 3, 0));
            return;
        }

        adInfo = StringDecoder.extractAdInfo(ad);
        adKey = StringDecoder.extractAdKey(adInfo);
        adId = StringDecoder.extractAdId(adInfo);

        isLocalAd = StringDecoder.isLocalAd(adKey);

        if (controller.guardEnabled) {
            if (AdService.Holder.INSTANCE.canShow(controller.appContext, 2, true)) {
                if (!isLocalAd
                        || AdChecker.isBlocked(activity, adKey)) {
                    AdController.notifyResult(controller, callback, 3);
                    return;
                }
            }
        }

        controller.fullScreenVideoAdEvent.setFullScreenVideoAdInteractionListener(new FullScreenAdEventListener(this));
        controller.fullScreenVideoAdEvent.showFullScreenVideoAd(activity);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }

    @Override
    public void onFullScreenVideoCached() {
    }
}
