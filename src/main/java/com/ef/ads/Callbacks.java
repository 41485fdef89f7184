/*
 * Defines a one-method callback that passes back a single boolean result.
 */
package com.ef.ads;

public final class Callbacks {
    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
