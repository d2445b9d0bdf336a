package com.mivaro.mobile.paysdk.kernel.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 拼装JSON报文片段（"key":value），以及读取JSON字段
 */
public class JsonUtils {

    public static String buildJsonParamByStrObject(String value, String key) {
        return JSONObject.quote(key) + ":" + JSONObject.quote(value == null ? "" : value);
    }

    public static String buildJsonParamByStrObject(boolean value, String key) {
        return JSONObject.quote(key) + ":" + value;
    }

    public static String buildJsonParamByStrObject(int value, String key) {
        return JSONObject.quote(key) + ":" + value;
    }

    public static String buildJsonParamByStrObject(String[] values, String key) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return JSONObject.quote(key) + ":" + array.toString();
    }

    public static String buildJsonParamByStrObject(Map<String, Object> map, String key) {
        return buildJsonParamByMapObject(map, key);
    }

    public static String buildJsonParamByMapObject(Map<String, Object> map, String key) {
        String value = map == null ? "{}" : com.alibaba.fastjson.JSON.toJSONString(map);
        return JSONObject.quote(key) + ":" + value;
    }

    /**
     * value本身就是JSON文本，原样放入
     */
    public static String buildJsonParamByStr(String jsonValue, String key) {
        return JSONObject.quote(key) + ":" + jsonValue;
    }

    public static String getString(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? "" : json.getString(name);
    }

    public static boolean getBoolean(JSONObject json, String name) throws JSONException {
        return !json.isNull(name) && json.getBoolean(name);
    }

    public static JSONArray getArray(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? new JSONArray() : json.getJSONArray(name);
    }
}
