package com.ads.manager;

import com.bytedance.sdk.openadsdk.TTAdNative;

/** A full-screen video load listener that knows the placement it loads for. */
public abstract class BaseAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public String placementId;
}
