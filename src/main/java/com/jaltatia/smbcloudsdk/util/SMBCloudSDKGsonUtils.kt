/*
 * Keeps one lazily built, shared Gson with the project's null-handling type adapters, and wraps
 * parsing and serializing so that exceptions are caught, printed and replaced by a fallback.
 * Parsing falls back to reading a default JSON text ("{}" for classes, "[]" by default for Types),
 * so callers get an instance with default field values instead of null. clearGsonInstance drops
 * the cache so the next call builds a fresh Gson.
 */
package com.jaltatia.smbcloudsdk.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

const val GSON_DEFAULT_JSON_STR = "{}"
const val GSON_DEFAULT_LIST_JSON_STR = "[]"

/**
 * Shared by every helper here; null until first use or after clearGsonInstance.
 */
private var gsonInstance: Gson? = null

private fun getGson(): Gson {
    // The cached instance is built without the Expose filter, so all fields take part.
    return gsonInstance ?: createGson(false).also {
        gsonInstance = it
    }
}

fun clearGsonInstance() {
    gsonInstance = null
}

/**
 * With exposeEnable true only fields marked with Expose are read or written; the adapters are
 * registered for String and the primitive int, long, double, float and boolean types.
 */
fun createGson(exposeEnable: Boolean): Gson = GsonBuilder().also {
    if (exposeEnable) {
        it.excludeFieldsWithoutExposeAnnotation()
    }
    it.registerTypeAdapter(String::class.java, StringNullTypeAdapter())
    it.registerTypeAdapter(Int::class.javaPrimitiveType, IntegerNullTypeAdapter())
    it.registerTypeAdapter(Long::class.javaPrimitiveType, LongNullTypeAdapter())
    it.registerTypeAdapter(Double::class.javaPrimitiveType, DoubleNullTypeTypeAdapter())
    it.registerTypeAdapter(Float::class.javaPrimitiveType, FloatNullTypeAdapter())
    it.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanNullTypeAdapter())
}.create()

fun <T> fromJson(json: String?, classOfT: Class<T>): T {
    return try {
        // Gson returns null for null or empty input, so that case also goes through the "{}"
        // parse.
        getGson().fromJson(json, classOfT) ?: getGson().fromJson(GSON_DEFAULT_JSON_STR, classOfT)
    } catch (e: Exception) {
        e.printStackTrace()
        getGson().fromJson(GSON_DEFAULT_JSON_STR, classOfT)
    }
}

/**
 * Meant for generic Types such as a List of beans, where the "[]" default turns null or broken
 * input into an empty list.
 */
fun <T> fromJson(json: String?, typeOfT: Type, defaultStr: String = GSON_DEFAULT_LIST_JSON_STR): T {
    return try {
        getGson().fromJson<T>(json, typeOfT) ?: getGson().fromJson<T>(defaultStr, typeOfT)
    } catch (e: Exception) {
        e.printStackTrace()
        getGson().fromJson<T>(defaultStr, typeOfT)
    }
}


/**
 * Gson writes a null src as the text "null"; only a thrown exception yields "{}".
 */
fun toJson(src: Any?): String = try {
    getGson().toJson(src)
} catch (e: Exception) {
    e.printStackTrace()
    GSON_DEFAULT_JSON_STR
}

/**
 * Same as above but the caller picks the fallback text, for example "[]" for lists.
 */
fun toJson(src: Any?, defaultStr: String): String = try {
    getGson().toJson(src)
} catch (e: Exception) {
    e.printStackTrace()
    defaultStr
}

/**
 * Extension form of [fromJson] for a class: never null, "{}" parsed into defaults on failure.
 */
@JvmName("fromJsonExt")
fun <T> String?.fromJson(classOfT: Class<T>): T = fromJson(this, classOfT)

/**
 * Extension form of [fromJson] for a reified object type: `data.fromJson<Bean>()`. Object types
 * fall back to "{}" on null or broken input.
 */
inline fun <reified T> String?.fromJson(): T =
    fromJson(this, object : com.google.gson.reflect.TypeToken<T>() {}.type, GSON_DEFAULT_JSON_STR)

/** Extension form of [toJson]. */
@JvmName("toJsonExt")
fun Any?.toJson(): String = toJson(this)
