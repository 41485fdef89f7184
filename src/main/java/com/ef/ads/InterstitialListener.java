package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

public class InterstitialListener implements InterstitialAdHolder.InterstitialCallback {
    public final AdPreloader.InterstitialTask task;

    public InterstitialListener(AdPreloader.InterstitialTask task) {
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
    public void onAdLoaded(String placementId,InterstitialAdHolder ad) {

        task.loadedCount++;
        try
        {

            List<InterstitialAdHolder> ads = new ArrayList<InterstitialAdHolder>();
            ads.add(ad);

            if(task.outer.interstitialCache.containsKey(placementId)){
                List<InterstitialAdHolder> pieces = task.outer.interstitialCache.get(placementId);
                ads.addAll(pieces);
            }

            task.outer.interstitialCache.put(placementId,ads);

        }catch (Throwable e){

        }

        task.flush();
    }
}
