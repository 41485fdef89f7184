package com.ads.manager;

import com.android.support.sdk.Gs;

public class ConfigResultDispatcher implements Runnable {
    public final Gs.ConfigCallback callback;
    public final String result;

    public ConfigResultDispatcher(Gs.ConfigCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
