/*
 * Holds the parsed entries and hands them out in rotation. load() replaces the list and restarts
 * the rotation, and each select() moves to the next entry and remembers it for currentId().
 */
package com.ef.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner or interstitial config, in AdConfigParser's format ("posId,type,appId,mode" entries
 * separated by ';'); select() takes the entries in turn.
 */
public class AdConfigList {
    private final List<AdConfigItem> items = new ArrayList<>();
    private int next;
    private AdConfigItem current;

    public void load(String source, String fallback) {
        items.clear();
        next = 0;
        current = null;
        for (String[] fields : AdConfigParser.split(source, fallback)) {
            AdConfigItem item = new AdConfigItem();
            item.posId = fields[0];
            item.type = AdConfigParser.number(fields, 1);
            // Missing fields get defaults: "p1,2" gives posId p1, type 2, an empty appId and mode
            // 0.
            item.appId = fields.length > 2 ? fields[2] : "";
            item.mode = AdConfigParser.number(fields, 3);
            items.add(item);
        }
    }

    public AdConfigItem select() {
        // With three entries, calls return indices 0, 1, 2, 0 and so on; with none, it returns
        // null and currentId() answers empty.
        current = items.isEmpty() ? null : items.get(next++ % items.size());
        return current;
    }

    public String currentId() {
        return current == null ? "" : current.posId;
    }

    public static class AdConfigItem {
        public int type;
        public String posId;
        public String appId;
        public int mode;
    }
}
