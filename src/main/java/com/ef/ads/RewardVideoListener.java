package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoListener implements RewardVideoAdHolder.RewardVideoCallback {
    public final AdPreloader.RewardVideoTask task;

    public RewardVideoListener(AdPreloader.RewardVideoTask task) {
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
    public void onAdLoaded(String placementId,RewardVideoAdHolder ad) {

        task.loadedCount++;
        try
        {

            List<RewardVideoAdHolder> ads = new ArrayList<RewardVideoAdHolder>();
            ads.add(ad);

            if(task.outer.rewardVideoCache.containsKey(placementId)){
                List<RewardVideoAdHolder> pieces = task.outer.rewardVideoCache.get(placementId);
                ads.addAll(pieces);
            }

            task.outer.rewardVideoCache.put(placementId,ads);

        }catch (Throwable e){

        }

        task.flush();
    }


}
