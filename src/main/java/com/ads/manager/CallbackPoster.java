package com.ads.manager;

import com.android.gs.mi.AdCallback;

/** Delivers a result to an ad callback, posted to the main thread. */
public class CallbackPoster implements Runnable {
    public final AdCallback callback;
    public final int code;
    public final int extra;

    public CallbackPoster(AdCallback callback, int code, int extra) {
        this.callback = callback;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void run() {
        callback.result(code);
    }
}
