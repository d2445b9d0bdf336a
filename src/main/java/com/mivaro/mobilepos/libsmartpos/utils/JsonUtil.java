/*
 * Converts between JSON text and Java objects through one Gson instance that is built when the
 * class loads; the class itself cannot be instantiated.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:Json数据转换
 */

public class JsonUtil {

    /**
     * gson对象,解析json使用
     */
    private static Gson gson = null;

    static{
        // This runs once at class load, so gson is set before any method runs and the null checks
        // below always pass.
        if(gson == null){
            gson = new Gson();
        }
    }

    private JsonUtil(){
        throw new UnsupportedOperationException("Can not be created！");
    }

    //json转换成bean对象
    public static <T> T toObject(String gsonString, Type type) throws JsonSyntaxException {

        T t = null;
        if (gson != null) {
            // Taking a Type allows generic targets such as new TypeToken<List<Foo>>(){}.getType(),
            // which a Class cannot express. Gson returns null for null or empty input.
            t = gson.fromJson(gsonString, type);
        }
        return t;
    }

    /**
     * 对象转换成json字符串
     */
    public static <T> String toJson(T obj) throws JsonSyntaxException {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(obj);
        }
        return gsonString;
    }

    /**
     * json字符串进行对象转换
     * @param gsonString json字符串
     */
    public static <T> T toObject(String gsonString, Class<T> cls) throws JsonSyntaxException {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * json数据转换成对象list集合
     */
    public static <T> List<T> toObjectList(String json, Class<T> cls) throws JsonSyntaxException {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array.
        // Each element is then bound to cls on its own, so a two-element array yields a two-item
        // list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }


}
