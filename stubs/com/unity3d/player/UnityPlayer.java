// Stand-in for the Unity engine's player view (the engine is not rebuilt): an empty view that
// takes the calls the game screen makes and records the messages sent to the game.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    /** The last message sent to the game: object, method, argument. */
    public static String[] lastMessage;
    public boolean paused;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents events) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        lastMessage = new String[]{gameObject, method, argument};
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void lowMemory() {
    }

    public void destroy() {
    }
}
