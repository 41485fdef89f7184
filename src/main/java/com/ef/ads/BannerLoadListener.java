/*
 * Adds nothing to GdtBannerListener. AdLoader.loadBanner uses its adManager to hold the banner
 * view it creates and loads.
 */
package com.ef.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.manager.GdtBannerListener;
import com.android.gs.mi.AdCallback;

/** The listener of a banner loaded through AdLoader. */
public class BannerLoadListener extends GdtBannerListener {
    public BannerLoadListener(AdManager adManager, Activity activity, String posId, AdCallback callback, ViewGroup parent) {
        super(adManager, activity, posId, callback, parent);
    }
}
