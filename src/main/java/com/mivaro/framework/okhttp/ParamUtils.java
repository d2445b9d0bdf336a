/*
 * Converts request parameters between forms. A Java object is serialized with a Gson that skips
 * @JsonIgnore fields, the JSON is parsed into a string map, and the map is joined into a
 * "key=value&..." query string. params2Url and json2Url chain these steps and prefix "?" only when
 * at least one entry exists. Parse failures are logged and turned into null instead of being
 * thrown.
 */
package com.mivaro.framework.okhttp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.framework.okhttp.annotation.IgnoreExclusionStrategy;
import com.mivaro.framework.okhttp.params.IParams;
import com.mivaro.framework.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ParamUtils {

    /**
     * json字符串转map
     */
    public static Map<String, String> json2Map(String json) {
        // Any parse failure, including a null or malformed json string, is caught, logged under
        // the "OkHttp" tag and yields null, so callers must null-check the result.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            Map<String, String> params = new HashMap<>(jsonObject.length());
            while (it.hasNext()) {
                String param = it.next();
                // Nested objects and arrays are stored as their JSON text through toString, e.g.
                // {"a":1,"b":{"c":2}} gives a="1" and b="{\"c\":2}".
                params.put(param, jsonObject.get(param).toString());
            }
            return params;
        } catch (Exception e) {
            LogUtil.je("OkHttp", e);
        }
        return null;
    }

    /**
     * 将json字符串转成URL格式的键值对长字符串（null会变字符串null）
     */
    public static StringBuffer json2Url(String json) {
        Map<String, String> params = json2Map(json);
        StringBuffer sb = new StringBuffer();
        // A null or empty map leaves the buffer empty, so no lone "?" is produced.
        if (params != null && params.size() > 0) {
            sb.append("?");
            sb.append(map2Url(params));
        }
        return sb;
    }

    /**
     * map转Url字符串
     */
    public static final String map2Url(Map<String, String> params) {
        Iterator<Map.Entry<String, String>> itr = params.entrySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (itr.hasNext()) {
            Map.Entry<String, String> entry = itr.next();
            String key = entry.getKey();
            // Entries whose key is null or empty are dropped entirely, value included.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // Values are appended as-is; a null value becomes "key=".
            String value = entry.getValue() == null ? "" : entry.getValue().toString();
            sb.append(key);
            sb.append("=");
            sb.append(value);
            sb.append("&");
        }
        // Each kept entry ends with "&", so deleting the last character trims the trailing
        // separator: {a=1, b=2} builds "a=1&b=2&" and returns "a=1&b=2". The order follows the
        // map's iteration order. An empty buffer is left untouched.
        int index = sb.length();
        if (index > 0) {
            sb.deleteCharAt(index - 1);
        }
        return sb.toString();
    }

    /**
     * 通用忽略注解builder
     */
    public static Gson newIgnoreGson() {
        // The same strategy is registered for both directions, so a @JsonIgnore field is neither
        // written nor read.
        final IgnoreExclusionStrategy strategy = new IgnoreExclusionStrategy();
        return new GsonBuilder()
                .addSerializationExclusionStrategy(strategy)
                .addDeserializationExclusionStrategy(strategy)
                .create();
    }

    /**
     * java对象 转成json
     *
     * @param object java对象
     * @return java对象转成json字符串
     */
    public static String obj2Json(Object object) {
        Gson gson = newIgnoreGson();
        // A null object yields null rather than the JSON text "null", which lets obj2Map return
        // null without parsing.
        return object != null ? gson.toJson(object) : null;
    }

    /**
     * java对象 转成map
     *
     * @return java对象转成map
     */
    public static Map<String, String> obj2Map(Object object) {
        String json = obj2Json(object);
        return (null == json) ? null : json2Map(json);
    }

    /**
     * 将java对象转成URL格式的键值对长字符串
     */
    public static StringBuffer params2Url(IParams params) {
        Map<String, String> mapParams = obj2Map(params);
        StringBuffer sb = new StringBuffer();
        // Same rule as json2Url: the "?" prefix is added only when the object produced at least
        // one field.
        if (mapParams != null && mapParams.size() > 0) {
            sb.append("?");
            sb.append(map2Url(mapParams));
        }
        return sb;
    }
}
