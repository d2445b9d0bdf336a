package com.mivaro.dnscache.util;

import com.mivaro.dnscache.model.MAAConfigReqeust;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON of the config request and response.
 */
public final class JsonUtils2 {

    private JsonUtils2() {
    }

    public static String toJson(List<MAAConfigReqeust> requests) throws JSONException {
        JSONArray array = new JSONArray();
        for (MAAConfigReqeust request : requests) {
            JSONObject obj = new JSONObject();
            obj.put("appKey", request.appKey);
            obj.put("userId", request.userId);
            array.put(obj);
        }
        return array.toString();
    }

    /**
     * Parses the config array. In each entry, "...Start" values become Boolean, "...Domain"
     * values String[] (from an array or a comma-separated string) and object values their JSON
     * text (as "commonConfig" is read).
     */
    public static List parseConfigs(String json) throws JSONException {
        List<Map<String, Object>> result = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Map<String, Object> cfg = new HashMap<>();
            Iterator<String> keys = item.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = item.get(key);
                if (key.endsWith("Start")) {
                    String s = String.valueOf(value);
                    cfg.put(key, "true".equalsIgnoreCase(s) || "1".equals(s));
                } else if (key.endsWith("Domain")) {
                    cfg.put(key, toStringArray(value));
                } else if (value == JSONObject.NULL) {
                    cfg.put(key, null);
                } else {
                    cfg.put(key, String.valueOf(value));
                }
            }
            result.add(cfg);
        }
        return result;
    }

    private static String[] toStringArray(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i).trim();
                if (s.length() > 0) {
                    list.add(s);
                }
            }
        } else if (value != null && value != JSONObject.NULL) {
            for (String s : String.valueOf(value).split(",")) {
                if (s.trim().length() > 0) {
                    list.add(s.trim());
                }
            }
        }
        return list.toArray(new String[0]);
    }
}
