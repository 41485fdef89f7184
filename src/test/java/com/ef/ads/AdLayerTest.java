/*
 * Drives the ad layer under Robolectric and checks what reaches callers: integer codes recorded
 * through an AdCallback, config cached by ConfigResultHandler, banner views placed on screen and
 * ads served by AdPreloader. Tests share the AdController singleton and the static ids in
 * Constans, so each test sets the ids and config it needs before acting. Delayed work is let run
 * by idling the main looper, often for the AdSettings timeout, and config writes are awaited on
 * the controller's executor.
 */
package com.ef.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.manager.AdController;
import com.ads.manager.ButtonClickListener;
import com.ads.manager.ConfigResultHandler;
import com.ads.manager.FullScreenAdEventListener;
import com.ads.manager.FullScreenAdEventLoader;
import com.ads.manager.ViewRemover;
import com.android.gs.mi.AdCallback;
import com.android.mi.Constans;
import com.android.mi.MiAdManager;
import com.game.BallBlast.GameSdk;
import com.game.BallBlast.LimitCount;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private final AdController controller = AdController.getInstance();
    private final List<Integer> results = new ArrayList<>();
    /**
     * Appends every code the ad layer answers, in order, so assertions compare whole sequences
     * such as 1, 5, 2.
     */
    private final AdCallback recorder = results::add;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Points UnityPlayer's static activity at the test activity, for calls like
        // GameSdk.showInterstitial that are given none.
        UnityPlayer.currentActivity = activity;
    }

    private void flushConfigTasks() throws Exception {
        // Waits until an empty task on the controller's executor has run, which the config tests
        // use to see writes submitted before it.
        controller.executor.submit(() -> { }).get();
    }

    @Test
    public void bannerFromTheCachedConfigIsPlacedOnTheScreen() {
        Constans.DEFAULT_BANNER_POSITION_ID = "banner";
        // Caching a config under the default banner id before init is what lets init place a
        // banner.
        controller.remoteConfig.save("banner", "{\"\":7}");
        MiAdManager.getInstance().init(activity, 80, 75);
        FrameLayout parent = (FrameLayout) AdManager.getInstance().bannerView.getParent();
        assertNotNull(parent);
        // The banner sits in a FrameLayout that is itself added to the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), parent.getParent());
    }

    @Test
    public void bannerWithoutAUsableConfigAnswersFailure() {
        // An id with no cached config answers 3.
        AdManager.getInstance().showBanner(activity, "none", new FrameLayout(activity), recorder);
        // A local config whose only value is 0 answers 3 as well.
        controller.localConfig.save("off", "{\"\":0}");
        AdManager.getInstance().showBanner(activity, "off", new FrameLayout(activity), recorder);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(3, 3), results);
    }

    @Test
    public void interstitialWithNoPreloadedAdFallsBackToTheSupplyVideo() {
        Constans.DEFAULT_INTERSTIAL_POSITION_ID = "inter";
        Constans.SUPPLY_INTERSTIAL_POSITION_ID = "supply";
        controller.localConfig.save("inter", "{\"\":5}");
        // With no preloaded video event, showInterstitial has to load one from the supply id; the
        // assertion below checks it was set.
        controller.fullScreenVideoAdEvent = null;
        GameSdk.showInterstitial();
        ShadowLooper.idleMainLooper(AdSettings.getInstance().getTimeout(), TimeUnit.MILLISECONDS);
        assertNotNull(controller.fullScreenVideoAdEvent);

        AdManager.getInstance().showInterstitial(activity, "inter", recorder);
        ShadowLooper.idleMainLooper(AdSettings.getInstance().getTimeout(), TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(1, 5, 2), results);
    }

    @Test
    public void fullScreenVideoEventsReachTheCallback() {
        // The video loader answers an error for an empty code id, which reaches the callback as 3.
        controller.loadFullScreenVideo(activity, "", false, recorder);
        assertEquals(Arrays.asList(3), results);

        results.clear();
        FullScreenAdEventLoader loader = new FullScreenAdEventLoader(controller, activity, recorder);
        FullScreenAdEventListener listener = new FullScreenAdEventListener(loader);
        listener.onAdVideoBarClick();
        // The second bar click records nothing more: only one 4 is answered.
        listener.onAdVideoBarClick();
        assertEquals(Arrays.asList(4), results);
    }

    @Test
    public void configIsCachedRemoteWhenEnabledAndLocalOtherwise() throws Exception {
        // A config whose value is 1 is cached remotely, stored as {} rather than as given.
        new ConfigResultHandler(controller, null, "cfg").onResult("{\"\":1}");
        flushConfigTasks();
        assertEquals("{}", controller.remoteConfig.load("cfg"));

        // A value of 0 is cached locally, unchanged.
        new ConfigResultHandler(controller, null, "cfg").onResult("{\"\":0}");
        flushConfigTasks();
        assertEquals("{\"\":0}", controller.localConfig.load("cfg"));

        List<String> answered = new ArrayList<>();
        // An empty result answers the locally cached config saved above, straight to the callback,
        // with no executor wait needed.
        new ConfigResultHandler(controller, answered::add, "cfg").onResult("");
        assertEquals(Arrays.asList("{\"\":0}"), answered);
    }

    @Test
    public void splashPreloadFromTheFacadeRunsToItsCallback() {
        // Position ids are written as id,number pairs separated by semicolons; with one pair,
        // showing the splash leaves nothing in the preload cache.
        Constans.SPLASH_POSITION_ID = "splash,10";
        AdPreloader.getInstance().splashCache.clear();
        MiAdManager.getInstance().showAdSplash(activity);
        assertTrue(AdPreloader.getInstance().splashCache.isEmpty());

        Constans.SPLASH_POSITION_ID = "splash,10;extra,10";
        // With two pairs, the ad for the second id, extra, is kept in the cache for a later show.
        MiAdManager.getInstance().showAdSplash(activity);
        assertEquals(1, AdPreloader.getInstance().splashCache.get("extra").size());
    }

    /** Records the placement each preload serves, or "error". */
    static class Served implements SplashAdHolder.SplashCallback, InterstitialAdHolder.InterstitialCallback,
            RewardVideoAdHolder.RewardVideoCallback, NativeExpressAdHolder.NativeExpressCallback,
            NativeUnifiedAdHolder.NativeUnifiedCallback {
        final List<String> ids = new ArrayList<>();

        public void onError(int code, String message) { ids.add("error"); }
        public void onAdLoaded(String id, SplashAdHolder holder) { ids.add(id); }
        public void onAdLoaded(String id, InterstitialAdHolder holder) { ids.add(id); }
        public void onAdLoaded(String id, RewardVideoAdHolder holder) { ids.add(id); }
        public void onAdLoaded(String id, NativeExpressAdHolder holder) { ids.add(id); }
        public void onAdLoaded(String id, NativeUnifiedAdHolder holder) { ids.add(id); }
    }

    @Test
    public void eachPreloadCachesItsSecondAdAndServesItNextTime() {
        AdPreloader preloader = AdPreloader.getInstance();
        Served splash = new Served(), inter = new Served(), reward = new Served(), express = new Served(), unified = new Served();
        // Each preload runs twice: the first call serves a and caches b's ad, the second serves b.
        for (int i = 0; i < 2; i++) {
            preloader.loadSplash(activity, "a,10;b,10", splash);
            preloader.loadInterstitial(activity, "a,5;b,2", inter);
            preloader.loadRewardVideo(activity, "a,4;b,4", reward);
            preloader.loadNativeExpress(activity, "a,7;b,8", express);
            preloader.loadNativeUnified(activity, "a,1;b,3", unified);
        }
        for (Served served : Arrays.asList(splash, inter, reward, express, unified)) {
            assertEquals(Arrays.asList("a", "b"), served.ids);
        }

        Served none = new Served();
        // An empty id before the comma yields a single error once the timeout has passed.
        preloader.loadSplash(activity, ",10", none);
        ShadowLooper.idleMainLooper(AdSettings.getInstance().getTimeout(), TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("error"), none.ids);
    }

    @Test
    public void helpersCountLimitRemoveAndReset() {
        // With these arguments the third count of the same key returns true, while the later limit
        // calls and pass return false.
        LimitCount limit = new LimitCount(60000, 3, 1);
        assertFalse(limit.count("ad"));
        assertFalse(limit.count("ad"));
        assertTrue(limit.count("ad"));
        assertFalse(limit.limit("ad"));
        assertFalse(limit.limit("ad"));
        assertFalse(limit.pass());

        FrameLayout parent = new FrameLayout(activity);
        RemovableView view = new RemovableView(activity);
        parent.addView(view);
        // ViewRemover detaches the view it was given from its parent when clicked.
        new ViewRemover(view).onClick(view);
        assertNull(view.getParent());

        com.ads.manager.AdManager.displayCount = 2;
        // ButtonClickListener resets the ad manager's displayCount to 0.
        new ButtonClickListener().onClick(view);
        assertEquals(0, com.ads.manager.AdManager.displayCount);
    }
}
