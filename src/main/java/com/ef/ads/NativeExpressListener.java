package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressListener implements NativeExpressAdHolder.NativeExpressCallback {
    public final AdPreloader.NativeExpressTask task;

    public final AdConfigParser.AdConfigItem item;

    public NativeExpressListener(AdPreloader.NativeExpressTask task,AdConfigParser.AdConfigItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public void onError(int errorCode, String message) {

        task.loadedCount++;
        if(task.loadedCount == task.expectedCount || task.expectedCount == 0 || task.finished) {

            task.flush();
        }

    }

    @Override
    public void onAdLoaded(String placementId,NativeExpressAdHolder ad) {

        String placeId = item.placementId;

        task.loadedCount++;
        try
        {

            List<NativeExpressAdHolder> ads = new ArrayList<NativeExpressAdHolder>();
            ads.add(ad);

            if(task.outer.nativeExpressCache.containsKey(placeId)){
                List<NativeExpressAdHolder> pieces = task.outer.nativeExpressCache.get(placeId);
                ads.addAll(pieces);
            }

            task.outer.nativeExpressCache.put(placeId,ads);

        }catch (Throwable e){

        }

        task.flush();
    }
}
