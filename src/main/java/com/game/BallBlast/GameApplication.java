/*
 * Hands GameSdk.initialization, at process start, a task that sets up the sign-in platform with
 * the app id and key and then runs the patch info provider.
 */
package com.game.BallBlast;

import android.app.Application;

import com.ads.manager.RunnableTask;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.robust.MiPatchInfoProvider;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Once the user has agreed to the privacy policy: the sign-in platform, then tracking.
        GameSdk.initialization(this, () -> {
            // Constans here is the game package's own class, not the ad position ids in
            // com.android.mi.
            MiAppInfo appInfo = new MiAppInfo();
            appInfo.setAppId(Constans.AppId);
            appInfo.setAppKey(Constans.AppKey);
            new RunnableTask(MiCommplatform.getInstance(), appInfo).run();
            new RunnableTask(this, new MiPatchInfoProvider()).run();
        });
    }
}
