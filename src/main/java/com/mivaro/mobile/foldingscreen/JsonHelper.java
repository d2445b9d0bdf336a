/*
 * Protected wrappers around org.json opt lookups that return defaults instead of throwing. A
 * missing key gives "" for strings, 0 for ints and null for arrays and objects, and an index out
 * of range gives null. The object or array passed in must itself be non-null.
 */
package com.mivaro.mobile.foldingscreen;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonHelper {

    protected String getString(JSONObject jsonObj, String key) {
        return jsonObj.optString(key);
    }

    protected int getInt(JSONObject jsonObj, String key) {
        return jsonObj.optInt(key,0);
    }

    protected JSONArray getJSONArray(JSONObject jsonObj, String key) {
        return jsonObj.optJSONArray(key);
    }

    protected JSONObject getJSONObject(JSONObject jsonObj, String key) {
        return jsonObj.optJSONObject(key);
    }

    protected JSONObject getJSONObject(JSONArray jsonArray, int index) {
        return jsonArray.optJSONObject(index);
    }



}
