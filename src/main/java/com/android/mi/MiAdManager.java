/*
 * Provides the entry points the game calls for each kind of ad, and each one first asks
 * StartActivity's onlineStartTimeCallback whether ads may show yet. Banners and interstitials go
 * to com.ef.ads.AdManager, the splash goes to AdPreloader, and reward videos go to AdController's
 * full-screen loader. Only a reward video's outcome reaches the game, as MiAdCallback calls.
 * initApp must run before any banner, interstitial or reward video, because it gives AdController
 * its context and config stores.
 */
package com.android.mi;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.manager.ActivityFinisher;
import com.ads.manager.AdController;
import com.ads.manager.DisplayUtil;
import com.android.gs.mi.AdCallback;
import com.ef.ads.AdManager;
import com.ef.ads.AdPreloader;
import com.ef.ads.SplashAdHolder;
import com.game.BallBlast.MiAdCallback;
import com.unity3d.player.UnityPlayer;

/** The game's ad facade. */
public class MiAdManager {
    private static final String TAG = "MiAdManager";
    private static final MiAdManager INSTANCE = new MiAdManager();
    /**
     * Every non-reward ad result ends here and is only written to the log.
     */
    private static final AdCallback LOG = code -> Log.d(TAG, "ad result " + code);

    public static MiAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * With no supplier installed, ads are allowed; otherwise the supplier decides on each call.
     */
    private static boolean adsAllowed() {
        return StartActivity.onlineStartTimeCallback == null || StartActivity.onlineStartTimeCallback.getAsBoolean();
    }

    /**
     * Only the application context is used; the id, the key and the two other arguments are
     * ignored.
     */
    public void initApp(Application application, String appId, String appKey, String unused1, String unused2) {
        AdController.getInstance().init(application);
    }

    /** A banner of the given height (dp) at the given gravity of the game screen. */
    public void init(Activity activity, int gravity, int heightDp) {
        if (!adsAllowed()) {
            return;
        }
        FrameLayout container = new FrameLayout(activity);
        // Converts the dp height to pixels; for example, 50 dp on a display with density 2 becomes
        // 100 px.
        int height = (int) DisplayUtil.applyDimension(activity, TypedValue.COMPLEX_UNIT_DIP, heightDp);
        activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        AdManager.getInstance().showBanner(activity, Constans.DEFAULT_BANNER_POSITION_ID, container, LOG);
    }

    public void showAdSplash(Activity activity) {
        if (!adsAllowed()) {
            return;
        }
        AdPreloader.getInstance().loadSplash(activity, Constans.SPLASH_POSITION_ID, new SplashAdHolder.SplashCallback() {
            @Override
            public void onError(int code, String message) {
                LOG.result(3);
            }

            @Override
            public void onAdLoaded(String placementId, SplashAdHolder holder) {
                holder.ad.showAd((ViewGroup) activity.getWindow().getDecorView());
                LOG.result(1);
            }
        });
    }

    public void showInsert() {
        // The game screen is the Unity player's activity.
        if (!adsAllowed() || UnityPlayer.currentActivity == null) {
            return;
        }
        AdManager.getInstance().showInterstitial(UnityPlayer.currentActivity, Constans.DEFAULT_INTERSTIAL_POSITION_ID, LOG);
    }

    public void displayRewardVideoAd(Activity activity, MiAdCallback callback) {
        if (!adsAllowed()) {
            callback.onFailed();
            return;
        }
        AdController.getInstance().loadFullScreenVideo(activity, Constans.DEFAULT_RewardVideo_POSITION_ID, true, code -> {
            // Only completion (5) pays out and only failure (3) reports failure. Shown, closed and
            // clicked codes reach neither method, so a video closed before it completes calls
            // nothing.
            if (code == 5) {
                callback.onSuccess();
            } else if (code == 3) {
                callback.onFailed();
            }
        });
    }

    public void exit(Activity activity) {
        // The activity argument is not used.
        ActivityFinisher.finishAllActivities();
    }
}
