package com.ads.manager;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The ad layer's hidden-string helper (it applies no key), and what it reads from a loaded ad. */
public final class StringDecoder {
    public static final String AD_KEY = "code_id";
    public static final String AD_ID = "request_id";

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The ad's extra info, as JSON text. */
    public static String extractAdInfo(TTFullScreenVideoAd ad) {
        return new JSONObject(ad.getMediaExtraInfo()).toString();
    }

    public static String extractAdKey(String adInfo) {
        return field(adInfo, AD_KEY);
    }

    public static String extractAdId(String adInfo) {
        return field(adInfo, AD_ID);
    }

    /** An ad with no key of its own comes from the app, not from the network. */
    public static boolean isLocalAd(String adKey) {
        return TextUtils.isEmpty(adKey);
    }

    private static String field(String json, String name) {
        try {
            return new JSONObject(json).optString(name);
        } catch (Exception e) {
            return "";
        }
    }
}
