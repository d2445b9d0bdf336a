package com.mivaro.mobile.bean.shop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Daily counts of the store popup: times shown, confirmed and closed; stored as JSON text.
 */
public class CarrefourWindowsCntBean {

    public int window;
    public int ok;
    public int cancel;

    /** Reads the counts from their JSON text; empty or unreadable text gives zero counts. */
    public CarrefourWindowsCntBean(String json) {
        try {
            JSONObject object = new JSONObject(json);
            window = object.optInt("window");
            ok = object.optInt("ok");
            cancel = object.optInt("cancel");
        } catch (JSONException e) {
            window = 0;
            ok = 0;
            cancel = 0;
        }
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("window", window);
            object.put("ok", ok);
            object.put("cancel", cancel);
        } catch (JSONException e) {
            // put with int values does not fail
        }
        return object.toString();
    }
}
