package com.ads.manager;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Map;

public class ActivityFinisher {
    public static Activity finishAllActivities() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activitiesMap = (Map<?, ?>) activitiesField.get(activityThread);

            for (Object activityRecord : activitiesMap.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);

                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.toString();
                }
            }
        } catch (Throwable t) {
            Log.e("ActivityFinisher", Log.getStackTraceString(t));
        }
        return null;
    }
}
