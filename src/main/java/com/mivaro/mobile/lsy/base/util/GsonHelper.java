package com.mivaro.mobile.lsy.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Gson conversions of the base package; adds to the app's helper the form with a reflected type.
 */
public class GsonHelper extends com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper {

    private static final Gson GSON = new Gson();

    /**
     * Null for a null or empty object, a null type, or JSON Gson cannot map.
     */
    public static <T> T toType(JSONObject object, Type type) {
        if (object == null || type == null) {
            return null;
        }
        try {
            String jsonStr = object.toString();
            if (!TextUtils.isEmpty(jsonStr)) {
                return GSON.fromJson(jsonStr.trim(), type);
            }
        } catch (Exception e) {
            SuningLog.e("GsonHelper", "exception:" + e.getMessage());
        }
        return null;
    }
}
