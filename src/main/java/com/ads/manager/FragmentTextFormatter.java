package com.ads.manager;

import androidx.fragment.app.Fragment;

public final class FragmentTextFormatter {

    public static String join(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
