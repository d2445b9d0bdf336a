/*
 * Converts between Java objects and JSON through one shared Gson instance. The two parse methods
 * log any parse error and return null, and they also return null for empty input.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

/**
 * @ClassName GsonHelper.java
 * @Description gson转实体工具类
 */
public class GsonHelper {

    private static String TAG = "GsonHelper";

    private static Gson gson = new Gson();

    public static <T> String toJson(T type) {
        return gson.toJson(type);
    }

    /**
     * A null object becomes an empty string and yields null. Otherwise the JSONObject is
     * serialized back to text and parsed into the target class.
     */
    public static <T> T toType(JSONObject object, Class<T> type) {
        try {
            String jsonStr = "";
            if (object != null) {
                jsonStr = object.toString();
            }
            if (!TextUtils.isEmpty(jsonStr)) {
                return gson.fromJson(jsonStr.trim(), type);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "exception:" + e.getMessage());
        }
        return null;
    }

    public static <T> T toTypeFromString(String str, Class<T> type) {
        try {
            // Null, empty or whitespace-only input returns null without calling Gson.
            if (str != null && !"".equals(str.trim())) {
                return gson.fromJson(str.trim(), type);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "exception:" + e.getMessage());
        }
        return null;
    }

}
