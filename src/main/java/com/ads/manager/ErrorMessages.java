package com.ads.manager;

import android.text.TextUtils;

public final class ErrorMessages {
    /** The message for an ad SDK error code, or the given one when it has its own. */
    public static String getMessage(int code, String message) {
        return TextUtils.isEmpty(message) ? "ad error " + code : message;
    }
}
