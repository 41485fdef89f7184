/*
 * Tells whether an ad key is in the blocked set stored under "keys" in the private "ad_blocked"
 * preferences. When no set is stored yet, every key answers false.
 */
package com.ads.manager;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/** Ad keys the player has blocked, kept in SharedPreferences. */
public final class AdChecker {
    public static final String PREFS = "ad_blocked";
    public static final String KEY_BLOCKED = "keys";

    public static boolean isBlocked(Activity activity, String adKey) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(KEY_BLOCKED, Collections.emptySet()).contains(adKey);
    }
}
