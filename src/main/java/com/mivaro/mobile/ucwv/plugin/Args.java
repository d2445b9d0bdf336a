package com.mivaro.mobile.ucwv.plugin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The arguments a page passed to a plugin action (a JSON array).
 */
public class Args {
    private final JSONArray args;

    public Args(JSONArray args) {
        this.args = args;
    }

    public String optString(int index) {
        return args.optString(index);
    }

    public boolean optBoolean(int index) {
        return args.optBoolean(index);
    }

    public int optInt(int index) {
        return args.optInt(index);
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        return args.getJSONObject(index);
    }
}
