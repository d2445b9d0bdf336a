/*
 * Logs the raw JSON at debug level, then parses it with a new Gson instance; malformed input
 * throws.
 */
package com.mivaro.mobile.psc.cshop.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class JsonUtil {
    /**
     * 将json解析为指定类型的实体
     */
    public static <T> T getJsonEntity(String json, Class<T> clazz) throws Exception {
        SuningLog.d("HomeResult=====getJsonEntity", json);
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, clazz);
    }
}
