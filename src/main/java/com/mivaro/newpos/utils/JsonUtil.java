/*
 * Wrappers around Gson for converting JSON to objects and back. Most calls share one static Gson
 * instance, with overloads for a JSON string, a JsonObject, or a Type for generic targets.
 * deserializeWithNull builds a separate Gson per call with StringConverter registered for String
 * fields. deserializeWithOutExce returns null instead of throwing on malformed JSON.
 */
package com.mivaro.newpos.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * @function: Gson工具类
 */
public final class JsonUtil {

    /**
     * Gson instances are thread-safe, so this one instance serves all concurrent callers except
     * deserializeWithNull.
     */
    private static Gson mGson = new Gson();

    private JsonUtil() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("unsupported operation");
    }

    /**
     * 一般解析
     *
     * @param jsonString
     * @param cls
     * @param <T>
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T deserialize(String jsonString, Class<T> cls)
            throws JsonSyntaxException {
        return mGson.fromJson(jsonString, cls);
    }

    /**
     * 处理null的问题
     *
     * @param jsonString
     * @param cls
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T deserializeWithNull(String jsonString, Class<T> cls)
            throws JsonSyntaxException {
        // A new builder is created on each call, so the converter only affects this call and never
        // the shared instance.
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(String.class, new StringConverter());
        return gb.create().fromJson(jsonString, cls);
    }

    /**
     * 捕获异常
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T deserializeWithOutExce(String json, Class<T> cls) {
        T result = null;
        try {
            // Only JsonSyntaxException is caught and yields null; any other runtime exception
            // still reaches the caller.
            result = deserialize(json, cls);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 序列化为json
     *
     * @param object
     * @param <T>
     * @return
     */
    public static <T> String serialize(T object) {
        String jsonString;
        jsonString = mGson.toJson(object);
        return jsonString;
    }

    /**
     * 从JsonObject解析
     *
     * @param jsob
     * @param cls
     * @param <T>
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T deserialize(JsonObject jsob, Class<T> cls)
            throws JsonSyntaxException {
        return mGson.fromJson(jsob, cls);
    }

    /**
     * 通过类型token,解析复杂类型
     *
     * @param jsob
     * @param cls
     * @param <T>
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T deserialize(String jsob, Type cls)
            throws JsonSyntaxException {
        // Used for generic targets such as a List of some entity, where a Class object cannot
        // carry the type argument.
        return mGson.fromJson(jsob, cls);
    }

    public static class StringConverter implements JsonSerializer<String>,
            JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            // Reads any JSON primitive as text, so a number 12 becomes "12"; an object or array
            // value makes getAsJsonPrimitive throw IllegalStateException.
            return json.getAsJsonPrimitive().getAsString();
        }

        @Override
        public JsonElement serialize(String src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            // A null string is written as "" rather than as JSON null.
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }
    }
}
