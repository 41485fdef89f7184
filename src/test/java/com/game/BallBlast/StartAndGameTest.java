/*
 * Runs the start and game activities under Robolectric through consent, sign-in, the privacy
 * dialog's layout, background music, rewarded ads and quitting. Consent is remembered in
 * SharedPreferences, so one test can launch twice and see the second launch skip the privacy
 * dialog. Some checks read or replace private fields by reflection, and static hooks on
 * StartActivity and Constans are set before the code they steer.
 */
package com.game.BallBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.ads.manager.Ids;
import com.android.mi.StartActivity;
import com.game.privacy.PreventionDialog;
import com.game.privacy.PrivacyDialog;
import com.math.test.Helper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartAndGameTest {

    /**
     * The application context, for checks that need no activity.
     */
    private static Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted(android.app.Activity activity) {
        // Pops the next intent the activity started, or null if none; each call consumes one.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentSignsInAndOpensTheGameAndIsRemembered() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        // Nothing is started until the user accepts the privacy dialog.
        assertNull(nextStarted(first));

        // Accepting dismisses the dialog, shows the sign-in dialog, starts the game and finishes
        // this screen.
        dialog.findViewById(Ids.btn_enter).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.game.privacy.LoginDialog));
        assertEquals(GameActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clears the recorded dialogs so the next check sees only what the second launch shows.
        ShadowDialog.reset();
        // The agreement saved by the first launch makes this one skip the privacy dialog and start
        // the game.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertEquals(GameActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void privacyTextTallerThanHalfTheScreenScrollsWithinHalfOfIt() {
        PrivacyDialog dialog = new PrivacyDialog(context());
        android.view.ViewGroup scroll = dialog.findViewById(Ids.dialogScrollView);
        ((android.widget.TextView) scroll.getChildAt(0)).setText("policy line\n".repeat(200));
        dialog.show();
        // The height the scroll view must be limited to: half the screen height in pixels, rounded
        // down, so a 1920-pixel screen gives 960.
        int half = context().getResources().getDisplayMetrics().heightPixels / 2;
        ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        // Steps the looper one task at a time, stopping once the limit is set or the queue is
        // empty, so the relayout check below runs before the remaining tasks.
        while (!looper.isIdle() && scroll.getLayoutParams().height != half) {
            looper.runOneTask(); // up to the posted runnable that limits the height
        }
        assertTrue(scroll.isLayoutRequested()); // the limit takes effect without waiting for another relayout
        ShadowLooper.idleMainLooper();
        assertEquals(half, scroll.getHeight());
    }

    @Test
    public void refusedSignInShowsThePreventionNotice() throws Exception {
        Field started = com.xiaomi.gamecenter.sdk.MiCommplatform.class.getDeclaredField("appInfo");
        started.setAccessible(true);
        started.set(com.xiaomi.gamecenter.sdk.MiCommplatform.getInstance(), null); // as before any start
        // commit writes synchronously, so the agreement is stored before the activity below reads
        // it and skips the privacy dialog.
        context().getSharedPreferences(StartActivity.PREFS, Context.MODE_PRIVATE).edit().putBoolean(StartActivity.KEY_AGREED, true).commit();
        StartActivity.sUserAgreedPrivacyCallback = null; // the sign-in platform is never started
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With the platform never started, sign-in is refused, the prevention notice shows and no
        // game starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PreventionDialog);
        assertNull(nextStarted(activity));
    }

    @Test
    public void gameScreenRunsItsSplashMusicAndLifecycle() throws Exception {
        var controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        // The Unity player view is attached and the static current activity points at this screen.
        assertTrue(game.mUnityPlayer.getParent() != null);
        assertEquals(game, UnityPlayer.currentActivity);
        // One launch leaves 1 stored under the empty key in preferences named after the package.
        assertEquals(1, game.getSharedPreferences(game.getPackageName(), Context.MODE_PRIVATE).getInt("", 0));

        Field hasBgm = BackgroundMusic.class.getDeclaredField("mHasBGM");
        hasBgm.setAccessible(true);
        BackgroundMusic music = BackgroundMusic.getInstance(game);
        assertTrue((boolean) hasBgm.get(music));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the splash hides, onSplashHide plays the music
        assertFalse((boolean) hasBgm.get(music)); // the stand-in ships no music asset

        controller.pause();
        // Pausing and resuming the activity pause and resume the Unity player.
        assertTrue(game.mUnityPlayer.paused);
        controller.resume();
        assertFalse(game.mUnityPlayer.paused);
        controller.destroy();
    }

    @Test
    public void stoppedMusicIsNotRestartedOnResume() throws Exception {
        MediaPlayer player = new MediaPlayer();
        // ASSERT makes any call made in a state the player does not allow fail the test.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Registers a 1000 ms source with no preparation delay so prepare and start succeed at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("bgm.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.setDataSource("bgm.mp3");
        player.prepare();
        player.start();
        Field current = BackgroundMusic.class.getDeclaredField("mBackgroundMediaPlayer");
        current.setAccessible(true);
        BackgroundMusic music = BackgroundMusic.getInstance(context());
        // Puts this playing player in place of the singleton's own, by reflection.
        current.set(music, player);

        music.stopBackgroundMusic();
        music.resumeBackgroundMusic(); // as the game screen does on its next onResume
        // The stop must hold: resume leaves a stopped player stopped.
        assertFalse(music.isBackgroundMusicPlaying());
        music.end();
    }

    @Test
    public void floatingButtonReopensThePrivacyDialog() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        View button = game.findViewById(R.id.float_privacy);
        assertNotNull(button);
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        View enter = dialog.findViewById(Ids.btn_enter);
        // Expected height is the 48 dp from PrivacyManager converted to pixels and truncated to
        // int, for example 126 at a density of 2.625.
        assertEquals((int) (48 * game.getResources().getDisplayMetrics().density), enter.getLayoutParams().height);
        enter.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardVideoAnswersTheGameOnSuccessAndFailure() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        com.android.mi.Constans.DEFAULT_RewardVideo_POSITION_ID = "reward-1";
        // A non-empty reward id succeeds: the game reads true from Helper and a Unity message is
        // sent.
        game.ShowRewardAd();
        ShadowLooper.idleMainLooper();
        assertTrue(Helper.getADCallback());
        assertNotNull(UnityPlayer.lastMessage);

        // Cleared so the next check sees only the message from the failing show.
        UnityPlayer.lastMessage = null;
        // An empty reward id fails, leaving false in Helper while still messaging the game.
        com.android.mi.Constans.DEFAULT_RewardVideo_POSITION_ID = "";
        game.ShowRewardAd();
        ShadowLooper.idleMainLooper();
        assertFalse(Helper.getADCallback());
        assertNotNull(UnityPlayer.lastMessage);
    }

    @Test
    public void noAdIsShownBeforeTheListingTime() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        com.android.mi.Constans.DEFAULT_RewardVideo_POSITION_ID = "reward-1";
        // Starting from true means a false afterwards was written by ShowRewardAd.
        Helper.setADCallback(true);
        // A gate that answers false stands for the time before listing.
        StartActivity.onlineStartTimeCallback = () -> false;
        try {
            game.ShowRewardAd();
            ShadowLooper.idleMainLooper();
            assertFalse(Helper.getADCallback());
        } finally {
            // Restored even if an assertion fails, so later tests do not inherit the closed gate.
            StartActivity.onlineStartTimeCallback = () -> true;
        }
    }

    @Test
    public void quitFinishesTheGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.AD_QuitGame();
        assertTrue(game.isFinishing());
    }
}
