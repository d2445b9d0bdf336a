/*
 * Converts between JSON text and objects through Gson and org.json. Each method swallows failures
 * and returns null or "" instead of throwing. The callback overloads build a fresh GsonBuilder on
 * every call, so adapters a caller registers affect only that call.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YXJsonUtils {

    public static <T> String encodeObjectToJson(T obj) {
        return encodeObjectToJson(obj, null);
    }

    public static <T> T decodeJsonToObject(String json, Class<T> cls) {
        return decodeJsonToObject(json, cls, null);
    }

    public static boolean isArrayEmpty(JSONArray jsonArray) {
        return null == jsonArray || jsonArray.length() == 0;
    }

    /**
     * Parses the text as an array of JsonObject first, then maps each element to tClass
     * separately. Any failure, such as an element that is not an object, makes the whole call
     * return null rather than a partial list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> tClass) {
        try {
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

            ArrayList<T> arrayList = new ArrayList<>();
            // A null parse result makes this loop throw. The catch below turns that into a null
            // return.
            for (JsonObject jsonObject : jsonObjects) {
                arrayList.add(new Gson().fromJson(jsonObject, tClass));
            }
            return arrayList;
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String mapToJsonString(Map<?, ?> map) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(map);
        } catch (Exception ignored) {
        }

        // A map that JSONObject cannot accept yields "" rather than null.
        return null == jsonObject ? "" : jsonObject.toString();
    }

    public static void put(JSONObject jsonObject, String name, Object value) {
        try {
            // The JSONException is printed and the object is left unchanged. A null jsonObject is
            // not caught here.
            jsonObject.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both for a null obj and for a serialization failure, so callers cannot tell the
     * two apart.
     */
    public static <T> String encodeObjectToJson(T obj, GsonBuilderCallback callback) {
        if (obj == null) {
            return null;
        }

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The callback runs before create(), which is the only point where adapters it adds
            // can take effect.
            if (callback != null) {
                callback.addTypeAdapter(gsonBuilder);
            }
            Gson gson = gsonBuilder.create();
            return gson.toJson(obj);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static <T> T decodeJsonToObject(String json, Class<T> cls, GsonBuilderCallback callback) {
        // Null and empty text return null without invoking Gson or the callback.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (callback != null) {
                callback.addTypeAdapter(gsonBuilder);
            }
            Gson gson = gsonBuilder.create();
            return gson.fromJson(json, cls);
        } catch (Exception ignored) {
            return null;
        }
    }


    public interface GsonBuilderCallback {
        void addTypeAdapter(GsonBuilder gsonBuilder);
    }
}
