package com.android.support.sdk;

public class Gs {
    /** Answers an ad config string, empty when there is none. */
    public interface ConfigCallback {
        void onResult(String config);
    }
}
