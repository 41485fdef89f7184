package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedListener implements NativeUnifiedAdHolder.NativeUnifiedCallback {
    public final AdPreloader.NativeUnifiedTask task;

    public NativeUnifiedListener(AdPreloader.NativeUnifiedTask task) {
        this.task = task;

    }

    @Override
    public void onError(int errorCode, String message) {

        task.loadedCount++;
        if(task.loadedCount == task.expectedCount || task.expectedCount == 0 || task.finished) {

            task.flush();
        }

    }

    @Override
    public void onAdLoaded(String placementId,NativeUnifiedAdHolder ad) {

        task.loadedCount++;
        try
        {

            List<NativeUnifiedAdHolder> ads = new ArrayList<NativeUnifiedAdHolder>();
            ads.add(ad);

            if(task.outer.nativeUnifiedCache.containsKey(placementId)){
                List<NativeUnifiedAdHolder> pieces = task.outer.nativeUnifiedCache.get(placementId);
                ads.addAll(pieces);
            }

            task.outer.nativeUnifiedCache.put(placementId,ads);

        }catch (Throwable e){

        }

        task.flush();
    }
}
