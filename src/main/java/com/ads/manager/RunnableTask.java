package com.ads.manager;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.robust.MiPatchInfoProvider;
import com.xiaomi.gamecenter.sdk.robust.OneTrackImpl;
import com.xiaomi.gamecenter.sdk.ui.notice.dialog.DialogUtils;

public final class RunnableTask implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public RunnableTask(MiCommplatform platform, MiAppInfo appInfo) {
        this.taskType = 0;
        this.arg1 = platform;
        this.arg2 = appInfo;
    }

    public RunnableTask(Context context, MiPatchInfoProvider provider) {
        this.taskType = 1;
        this.arg1 = context;
        this.arg2 = provider;
    }

    public RunnableTask(Activity activity, OnLoginProcessListener listener) {
        this.taskType = 2;
        this.arg1 = activity;
        this.arg2 = listener;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0 -> {
                MiCommplatform platform = (MiCommplatform) arg1;
                MiAppInfo appInfo = (MiAppInfo) arg2;
                MiCommplatform.ݵ(platform, appInfo);
            }
            case 1 -> {
                Context context = (Context) arg1;
                MiPatchInfoProvider provider = (MiPatchInfoProvider) arg2;
                OneTrackImpl.ƍ(context, provider);
            }
            default -> {
                Activity activity = (Activity) arg1;
                OnLoginProcessListener listener = (OnLoginProcessListener) arg2;
                DialogUtils.ƍ(activity, listener);
            }
        }
    }
}
