package com.ads.manager;

import android.text.TextUtils;

import org.json.JSONObject;

public class ConfigParseTask implements Runnable {
    public final ConfigResultHandler handler;
    public final String json;

    public ConfigParseTask(ConfigResultHandler handler, String json) {
        this.handler = handler;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject obj = new JSONObject(json);
            boolean defaultEnabled = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            boolean enabled = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultEnabled ? 1 : 0) == 1;
            if (enabled) {
                long cooldown = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (cooldown > 0) handler.controller.remoteConfig.setCooldown(cooldown);

                // Control keys are stripped before the config is stored
                obj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                handler.controller.remoteConfig.save(handler.key, obj.toString());
                return;
            }

            handler.controller.localConfig.save(handler.key, json);
        } catch (Throwable t) {
            // ignore
        }
    }
}
