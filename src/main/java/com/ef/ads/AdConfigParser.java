package com.ef.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A preload config: placements separated by ';', each "placementId,type[,appId,mode]" (type 0 when
 * left out). A preload takes the placements of its types: splash 10, reward video 4,
 * interstitial 5 (full screen) or 2, native unified 1 or 3, native express 7 or 8.
 */
public class AdConfigParser {
    private final List<AdConfigItem> items = new ArrayList<>();

    /** Reads the source, or the fallback when the source is empty. */
    public void load(String source, String fallback) {
        items.clear();
        for (String[] fields : split(source, fallback)) {
            AdConfigItem item = new AdConfigItem();
            item.placementId = fields[0];
            item.type = number(fields, 1);
            items.add(item);
        }
    }

    public List<AdConfigItem> getItems() {
        return items;
    }

    static List<String[]> split(String source, String fallback) {
        String text = TextUtils.isEmpty(source) ? fallback : source;
        List<String[]> entries = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return entries;
        }
        for (String entry : text.split(";")) {
            if (!entry.trim().isEmpty()) {
                entries.add(entry.trim().split(",", -1));
            }
        }
        return entries;
    }

    static int number(String[] fields, int index) {
        try {
            return index < fields.length ? Integer.parseInt(fields[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class AdConfigItem {
        public String placementId;
        public int type;
    }
}
