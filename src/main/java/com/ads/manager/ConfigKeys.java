package com.ads.manager;

public final class ConfigKeys {
    /** The key of the default config address. */
    public static final String DEFAULT = "default";
}
