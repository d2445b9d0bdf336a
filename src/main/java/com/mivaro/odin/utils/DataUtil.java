package com.mivaro.odin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the cloud device id (odin) the server assigned to this device.
 */
public final class DataUtil {

    private static final String PREFS = "odin_data";
    private static final String KEY_ODIN = "odin";

    private DataUtil() {
    }

    /** The stored odin, or "" when none was assigned yet. */
    public static String getLocalOdin(Context context) {
        return prefs(context).getString(KEY_ODIN, "");
    }

    /** Stores the odin of the server's answer ({"odin": "..."}); an answer without one changes nothing. */
    static void saveNewOdin(Context context, String response) throws JSONException {
        String odin = new JSONObject(response).optString(KEY_ODIN);
        if (!TextUtils.isEmpty(odin)) {
            prefs(context).edit().putString(KEY_ODIN, odin).apply();
        }
    }

    public static void clearOdin(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
