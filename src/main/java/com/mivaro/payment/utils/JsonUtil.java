/*
 * Wraps Gson to turn JSON text or trees into objects and objects into JSON. Most methods share one
 * Gson created in the static initializer. deserializeWithNull instead builds a fresh Gson per call
 * with StringConverter registered for String values. deserializeWithOutExce turns syntax errors
 * into a null result.
 */
package com.mivaro.payment.utils;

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
 * Json工具类
 *
 */
public final class JsonUtil {
    private static Gson mGson;

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private JsonUtil() {
        throw new UnsupportedOperationException("unsupported operation");
    }

    static {
        mGson = new Gson();
    }

    /**
     * 反序列化
     */
    public static <T> T deserialize(String json, Class<T> classOfT) throws JsonSyntaxException {
        // Gson returns null for null or empty input instead of throwing.
        return mGson.fromJson(json, classOfT);
    }

    /**
     * 反序列化，null字符串输出为空字符串
     */
    public static <T> T deserializeWithNull(String json, Class<T> classOfT) throws JsonSyntaxException {
        // A new builder on each call keeps the shared mGson on default String handling.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(String.class, new StringConverter());
        return builder.create().fromJson(json, classOfT);
    }

    /**
     * 反序列化，不抛出异常
     */
    public static <T> T deserializeWithOutExce(String json, Class<T> classOfT){
        // Only JsonSyntaxException is caught; other runtime exceptions still reach the caller.
        try {
            return deserialize(json, classOfT);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads any JSON primitive as its text, numbers and booleans included, e.g. 12 becomes "12";
     * an object or array where a String is expected fails in getAsJsonPrimitive. When writing, a
     * null it receives becomes an empty string.
     */
    public static class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return json.getAsJsonPrimitive().getAsString();
        }
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return new JsonPrimitive("");
            } else {
                return new JsonPrimitive(src.toString());
            }
        }
    }


    /**
     * 序列化
     */
    public static <T> String serialize(T object) {
        return mGson.toJson(object);
    }

    public static <T> T deserialize(JsonObject json, Class<T> classOfT) throws JsonSyntaxException {
        return mGson.fromJson(json, classOfT);
    }

    public static <T> T deserialize(String json, Type typeOfT) throws JsonSyntaxException {
        return mGson.fromJson(json, typeOfT);
    }
}
