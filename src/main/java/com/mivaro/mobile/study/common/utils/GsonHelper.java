/*
 * Converts between Java objects and JSON text through one shared Gson instance. Both parsing
 * methods trim the input, log any exception and return null rather than throwing, so callers must
 * check the result for null.
 */
package com.mivaro.mobile.study.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.mcssdk.utils.LogUtil;

import org.json.JSONObject;

public class GsonHelper {
    private static String TAG = GsonHelper.class.getSimpleName();
    private static Gson gson = new Gson();

    public static <T> String toJson(T object) {
        return gson.toJson(object);
    }

    public static <T> T toType(JSONObject jsonObject, Class<T> type) {
        try {
            String json = "";
            if (jsonObject != null) {
                json = jsonObject.toString();
            }
            // A null jsonObject leaves json empty, so this skips Gson and the method returns null.
            if (!TextUtils.isEmpty(json)) {
                return gson.fromJson(json.trim(), type);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "exception:" + e.getMessage());
        }
        return null;
    }

    public static <T> T toTypeFromString(String json, Class<T> type) {
        try {
            if (json != null) {
                // Blank or whitespace-only text is treated like null and yields null.
                if (!"".equals(json.trim())) {
                    return gson.fromJson(json.trim(), type);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "exception:" + e.getMessage());
        }
        return null;
    }
}
