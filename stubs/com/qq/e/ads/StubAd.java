// Shared part of the GDT ad SDK stand-ins (an ad service, not rebuilt): a load for a non-empty
// placement id answers loaded, an empty id answers an error.
package com.qq.e.ads;

import com.qq.e.comm.util.AdError;

public abstract class StubAd {
    public static final int NO_ID = 4001;
    protected final String placementId;

    protected StubAd(String placementId) {
        this.placementId = placementId;
    }

    protected void load() {
        if (placementId == null || placementId.isEmpty()) {
            onFailed(new AdError(NO_ID, "no placement id"));
        } else {
            onLoaded();
        }
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError error);
}
