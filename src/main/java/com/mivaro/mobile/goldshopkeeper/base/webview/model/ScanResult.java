package com.mivaro.mobile.goldshopkeeper.base.webview.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scan result handed back to the page: {"result": code, "type": kind}.
 */
public class ScanResult extends JSONObject {

    public void setResult(String result) {
        putString("result", result);
    }

    public void setType(String type) {
        putString("type", type);
    }

    private void putString(String name, String value) {
        try {
            put(name, value);
        } catch (JSONException e) {
            // Only a null name throws, and the names here are fixed.
            throw new IllegalStateException(e);
        }
    }
}
