package com.mivaro.mobile.mp.sloader.utils;

import org.json.JSONObject;

/**
 * Null-safe reads of the mini-program service's answers.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static JSONObject optJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
