// Stand-in for the GDT ad SDK's native unified listener (an ad service, not rebuilt).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onADLoaded();

    void onNoAD(AdError error);
}
