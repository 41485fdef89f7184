package com.game.BallBlast;

import android.app.Application;
import android.view.Gravity;

import com.android.mi.MiAdManager;
import com.android.mi.StartActivity;
import com.game.privacy.PrivacyManager;
import com.gameqm.yzgjj.mi.StringFog;

public class GameSdk {

    public static void initialization(Application application, Runnable runnable) {
        StartActivity.sUserAgreedPrivacyCallback = () -> runnable.run();
        //定时上架
        StartActivity.onlineStartTimeCallback = () -> System.currentTimeMillis() > 1756656000000L;
        //-------------------------广告设置--------------------------------------
        com.android.mi.Constans.SPLASH_POSITION_ID = Constans.SPLASH_POSITION_ID;

        com.android.mi.Constans.DEFAULT_BANNER_POSITION_ID=StringFog.decrypt(new byte[]{}, new byte[]{});
        com.android.mi.Constans.SUPPLY_BANNER_POSITION_ID=StringFog.decrypt(new byte[]{}, new byte[]{});//补量广告位

        com.android.mi.Constans.DEFAULT_INTERSTIAL_POSITION_ID=StringFog.decrypt(new byte[]{}, new byte[]{});
        com.android.mi.Constans.SUPPLY_INTERSTIAL_POSITION_ID=StringFog.decrypt(new byte[]{}, new byte[]{});//插屏补量广告位

        com.android.mi.Constans.DEFAULT_RewardVideo_POSITION_ID=StringFog.decrypt(new byte[]{}, new byte[]{});//激励广告位

        MiAdManager.getInstance().initApp(application, Constans.AppId, Constans.AppKey, StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}));
    }
    //退出界面
    public static void exit(GameActivity gameActivity) {
        MiAdManager.getInstance().exit(gameActivity);
    }

    //展示插屏
    public static void showInterstitial() {
        MiAdManager.getInstance().showInsert();
    }

    //创建界面
    public static void activityOnCreate(GameActivity gameActivity) {
        PrivacyManager.getInstance().showFloatPrivacy(gameActivity);
        MiAdManager.getInstance().init(gameActivity, Gravity.BOTTOM, 75);
        MiAdManager.getInstance().showAdSplash(gameActivity);
    }

    //展示广告
    public static void showRewardAd(GameActivity gameActivity, MyAdCallback myAdCallback) {
        MiAdManager.getInstance().displayRewardVideoAd(gameActivity, new MiAdCallback() {
            @Override
            public void onSuccess() {
                myAdCallback.onSuccess();
            }

            @Override
            public void onFailed() {
                myAdCallback.onFailed();
            }
        });
    }
}
