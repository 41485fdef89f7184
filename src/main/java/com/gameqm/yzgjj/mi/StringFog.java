package com.gameqm.yzgjj.mi;

import java.nio.charset.StandardCharsets;

/** The project's hidden-string helper: it applies no key and gives the bytes back as text. */
public final class StringFog {
    public static String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
