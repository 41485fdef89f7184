package com.ads.manager;

/** The ad layer's consent flag and the count of ads shown since the player last tapped. */
public class AdManager {
    public static boolean consentGranted;
    public static int displayCount;

    public static void resetDisplayCount() {
        displayCount = 0;
    }

    public static boolean isConsentGranted() {
        return consentGranted;
    }
}
