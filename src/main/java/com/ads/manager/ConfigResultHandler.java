package com.ads.manager;

import android.text.TextUtils;

import com.android.support.sdk.Gs;

public class ConfigResultHandler implements Gs.ConfigCallback {
    public final Gs.ConfigCallback callback;
    public final AdController controller;
    public final String key;

    public ConfigResultHandler(AdController controller, Gs.ConfigCallback callback, String key) {
        this.controller = controller;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onResult(String config) {
        String effective = callback != null
                ? (TextUtils.isEmpty(config) ? controller.localConfig.load(key) : config)
                : config;

        if (callback != null) callback.onResult(effective);
        controller.executor.execute(new ConfigParseTask(this, config));
    }
}
