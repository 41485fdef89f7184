package com.game.BallBlast;

import android.text.format.DateUtils;

import com.gameqm.yzgjj.mi.StringFog;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LimitCount {
    private final long limitTime;
    private final int limitCount;
    private final int limitDay;

    private final Map<String, Long> limits;

    private final Map<String, Integer> counts;

    public LimitCount(long limitTime, int limitCount, int limitDay) {
        this.limitTime = limitTime;
        this.limitCount = limitCount;
        this.limitDay = limitDay;
        this.limits = new HashMap<>();
        this.counts = new HashMap<>();
    }

    public boolean count(String tag) {
        if (!counts.containsKey(tag)) {
            counts.put(tag, 1);
            return false;
        }
        int counter = counts.get(tag) + 1;
        if(counter < limitCount){
            counts.put(tag, counter);
            return false;
        }
        counts.put(tag, 0);
        return true;
    }

    public boolean limit(String tag) {
        if (!limits.containsKey(tag)) {
            limits.put(tag, System.currentTimeMillis());
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long lastTime = limits.get(tag);
        if (currentTime - limitTime < lastTime) {
            return false;
        }
        limits.put(tag, currentTime);
        return true;
    }

    public boolean pass() {
        try {
            Class<?> clazz = Class.forName(UnityPlayer.currentActivity.getPackageName() + StringFog.decrypt(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(StringFog.decrypt(new byte[]{}, new byte[]{}));
            long versionTime = (long) field.get(null);
            return System.currentTimeMillis() > versionTime + limitDay * DateUtils.DAY_IN_MILLIS;
        } catch (Exception exception) {
            return false;
        }
    }
}
