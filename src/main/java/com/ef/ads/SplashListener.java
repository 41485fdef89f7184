package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

public class SplashListener implements SplashAdHolder.SplashCallback {
    public final AdPreloader.SplashTask task;

    public SplashListener(AdPreloader.SplashTask task) {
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
    public void onAdLoaded(String placementId,SplashAdHolder ad) {

        task.loadedCount++;
        try {

                List<SplashAdHolder> ads = new ArrayList<SplashAdHolder>();
                ads.add(ad);

                if(task.outer.splashCache.containsKey(placementId)){
                    List<SplashAdHolder> pieces = task.outer.splashCache.get(placementId);
                    ads.addAll(pieces);
                }

                task.outer.splashCache.put(placementId,ads);

        }catch (Throwable e){

        }


        task.flush();
    }


}
