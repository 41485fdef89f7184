package com.math.test;

/** Keeps the last reward result for the game to read. */
public class Helper {
    private static boolean adCallback;

    public static void setADCallback(boolean rewarded) {
        adCallback = rewarded;
    }

    public static boolean getADCallback() {
        return adCallback;
    }
}
