package com.ef.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ads.manager.ConfigKeys;
import com.ads.manager.StringDecoder;
import com.android.gs.mi.AdCallback;
import com.android.support.sdk.Gs;

import org.json.JSONObject;

public class InterstitialConfigCallback implements Gs.ConfigCallback {

    public final AdManager adManager;
    public final AdCallback callback;
    public final Activity activity;

    public InterstitialConfigCallback(AdManager adManager, AdCallback adCallback, String positionId, Activity activity) {
        this.adManager = adManager;
        this.callback = adCallback;
        this.activity = activity;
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
            boolean isAppOpenAdAllowed = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adManager.appOpenAdAllowed ? 1 : 0) == 1;
            this.adManager.appOpenAdAllowed = isAppOpenAdAllowed;
            String adPositionId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String configUrl = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(configUrl) && !TextUtils.isEmpty("") && "".contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                configUrl = "";
            }
            String backupUrl = AdManager.resolveValue(this.adManager, ConfigKeys.DEFAULT, configUrl);
            if (!TextUtils.isEmpty(backupUrl)) {
                adPositionId = backupUrl;
            }
            if (TextUtils.isEmpty(adPositionId)) {
                adPositionId = "";
            }
            if (adType == 0 || TextUtils.isEmpty(adPositionId)) {
                if (this.callback != null) {
                    AdManager.notifyFailure(this.adManager, this.callback, 3);
                    return;
                }
                return;
            }
            if (!(TextUtils.isEmpty(adPositionId) || adPositionId.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adPositionId = adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + "10";
            }
            this.adManager.interstitialConfigs.load(adPositionId, "");
            AdConfigList.AdConfigItem adConfig = this.adManager.interstitialConfigs.select();
            if (adType == 0 || adConfig == null) {
                if (this.callback != null) {
                    AdManager.notifyFailure(this.adManager, this.callback, 3);
                    return;
                }
                return;
            }
            ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
            AdLoader.getInstance().loadInterstitial(this.activity, adPositionId, new InterstitialLoadListener(this.adManager, this.activity, adConfig.posId, this.callback, adConfig.mode, decorView));
        } catch (Throwable th) {
            if (this.callback != null) {
                AdManager.notifyFailure(this.adManager, this.callback, 3);
            }
        }
    }
}
