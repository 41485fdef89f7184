package com.ef.ads;

public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    /** How long a preload waits for its placements, in ms. */
    private long timeout = 5000;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public long getTimeout() {
        return timeout;
    }
}
