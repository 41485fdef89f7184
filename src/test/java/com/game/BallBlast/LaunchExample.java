/*
 * Launches the start activity as a user would and prints the name of each screen and dialog it
 * reaches. It taps the privacy dialog's enter button, runs queued main-looper work, then builds
 * the game activity from the intent the start activity fired.
 */
package com.game.BallBlast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ads.manager.Ids;
import com.android.mi.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: starts the app as a user would and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("Screen: " + start.getClass().getSimpleName());
        // Assumes the start screen has shown a dialog; with none, the next line throws.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + privacy.getClass().getSimpleName() + ", tapping btn_enter");
        privacy.findViewById(Ids.btn_enter).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        System.out.println("Screen: " + game.getClass().getSimpleName());
    }
}
