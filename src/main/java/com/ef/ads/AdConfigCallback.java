package com.ef.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ads.manager.ConfigKeys;
import com.ads.manager.GdtBannerListener;
import com.ads.manager.StringDecoder;
import com.android.gs.mi.AdCallback;
import com.android.support.sdk.Gs;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.json.JSONObject;

public class AdConfigCallback implements Gs.ConfigCallback {

    public final AdManager adManager;
    public final AdCallback callback;
    public final String positionId;
    public final Activity activity;
    public final ViewGroup parentView;

    public AdConfigCallback(AdManager adManager, AdCallback adCallback, String positionId, Activity activity, ViewGroup viewGroup) {
        this.adManager = adManager;
        this.callback = adCallback;
        this.positionId = positionId;
        this.activity = activity;
        this.parentView = viewGroup;
    }

    @Override
    public void onResult(String configData) {
        try {
            if (TextUtils.isEmpty(configData)) {
                if (this.callback != null) {
                    AdManager.notifyFailure(this.adManager, this.callback, 3);
                    return;
                }
                return;
            }
            JSONObject config = new JSONObject(configData);
            int adType = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            boolean isAppOpenAdAllowed = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adManager.appOpenAdAllowed ? 1 : 0) == 1;
            this.adManager.appOpenAdAllowed = isAppOpenAdAllowed;
            String adPositionId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String configUrl = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(configUrl) && !TextUtils.isEmpty(this.positionId) && this.positionId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                configUrl = this.positionId;
            }
            String backupUrl = AdManager.resolveValue(this.adManager, ConfigKeys.DEFAULT, configUrl);
            if (!TextUtils.isEmpty(backupUrl)) {
                adPositionId = backupUrl;
            }
            // Fall back to the id this callback was created with
            String selectedId = TextUtils.isEmpty(adPositionId) ? this.positionId : adPositionId;
            this.adManager.adConfigs.load(selectedId, "");
            AdConfigList.AdConfigItem adConfig = this.adManager.adConfigs.select();
            if (adType == 0 || adConfig == null) {
                this.adManager.resetConfigs();
                if (this.callback != null) {
                    AdManager.notifyFailure(this.adManager, this.callback, 3);
                    return;
                }
                return;
            }
            String adId = this.adManager.adConfigs.currentId();
            if (adConfig.type == 0) {
                Activity bannerActivity = this.activity;
                if (this.parentView.getContext() instanceof Activity) {
                    bannerActivity = (Activity) this.parentView.getContext();
                }
                this.adManager.bannerView = new UnifiedBannerView(bannerActivity, adConfig.posId, new GdtBannerListener(this.adManager, bannerActivity, adConfig.posId, this.callback, this.parentView));
                this.adManager.bannerView.setRefresh(0);
                this.adManager.bannerView.loadAD();
            } else if (adConfig.type == 1) {
                SdkInitializer.init(this.activity, adConfig.appId);
                AdLoader.getInstance().loadBanner(this.activity, adId, new BannerLoadListener(this.adManager, this.activity, adConfig.posId, this.callback, this.parentView));
            } else if (adConfig.type == 8) {
                this.adManager.loadExpressBanner(this.activity, adConfig.posId, adId, this.adManager.resolveAdMode(adConfig.type, adConfig.mode), this.callback);
            } else if (adConfig.type == 3) {
                this.adManager.loadTemplateBanner(this.activity, adConfig.posId, adId, this.adManager.resolveAdMode(adConfig.type, adConfig.mode), this.callback);
            } else if (adConfig.type == 2) {
                this.adManager.loadNativeBanner(this.activity, adConfig.posId, adId, this.callback);
            } else if (adConfig.type != 8) {
                if (adConfig.type == 4) {
                    this.adManager.loadImageBanner(this.activity, adConfig.posId, adId, this.callback);
                } else if (adConfig.type == 5) {
                    this.adManager.loadFallbackBanner(this.activity, adConfig.posId, adId, this.callback, true);
                } else if (this.callback != null) {
                    AdManager.notifyFailure(this.adManager, this.callback, 3);
                }
            } else {
                this.adManager.loadExpressBanner(this.activity, adConfig.posId, adId, this.adManager.resolveAdMode(adConfig.type, adConfig.mode), this.callback);
            }
        } catch (Throwable th) {
            if (this.callback != null) {
                AdManager.notifyFailure(this.adManager, this.callback, 3);
            }
        }
    }
}
