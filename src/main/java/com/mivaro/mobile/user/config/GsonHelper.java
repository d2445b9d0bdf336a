/*
 * Wraps one shared Gson instance to turn objects into JSON text, and to parse either a JSONObject
 * or raw JSON text into a given class. Both parse methods log any exception and return null rather
 * than throwing, so callers must handle a null result.
 */
package com.mivaro.mobile.user.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.mcssdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * @ClassName GsonHelper
 */
public class GsonHelper {
    private static String TAG = "GsonHelper";
    private static Gson gson = new Gson();

    /**
     * Gson对象转成json
     *
     * @param <T>
     * @param task Gson对象
     * @return
     */
    public static <T> String toJson(T task) {
        String json = gson.toJson(task);
        return json;
    }

    /**
     * json转成与之对应的Gson对象
     *
     * @param <T>
     * @param jsonObject json字符串
     * @param clz        Gson对象的Class
     * @return
     */
    public static <T> T toType(JSONObject jsonObject, Class<T> clz) {
        try {
            // A null JSONObject leaves json empty, so the method skips Gson and falls through to
            // the final return null.
            String json = "";
            if(jsonObject != null) {
                json = jsonObject.toString();
            }
            if (!TextUtils.isEmpty(json)){
                return gson.fromJson(json.trim(), clz);
            }
        } catch (Exception e) {
            LogUtil.e(TAG , "exception:" + e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * json转成与之对应的Gson对象
     *
     * @param <T>
     * @param json json字符串
     * @param clz  Gson对象的Class
     * @return
     */
    public static <T> T toTypeFromString(String json, Class<T> clz) {
        try {
            // Null, empty or whitespace-only input returns null at once; otherwise the trimmed
            // text is parsed, and a parse failure is logged and also yields null.
            if (json == null || "".equals(json.trim())){
                return null;
            }
            return gson.fromJson(json.trim(), clz);
        } catch (Exception e) {
            LogUtil.e(TAG , "exception:" + e.getMessage());
            return null;
        }
    }
}
