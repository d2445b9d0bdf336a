/*
 * Reads and writes typed values in one app-private SharedPreferences file, named in every method
 * and opened through the context SMBCloudSDKContext returns. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background. A value must be read back with the
 * type it was written with, since SharedPreferences throws ClassCastException otherwise.
 */
package com.jaltatia.smbcloudsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;

public class SMBCloudSDKStorageUtil {
    /**
     * key for uuid
     */
    public static final String SP_KEY_UUID = "uuid";

    private static Context getContext() {
        return SMBCloudSDKContext.INSTANCE.getContext();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }
    public static int getInt(String key, int defaultValue) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * The int default is widened to long; a stored long is returned as is.
     */
    public static long getLong(String key, int defaultValue) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }
    /**
     * Returns defaultValue when the key is absent, so passing a null default can yield null.
     */
    @Nullable
    public static String getString(String key, String defaultValue) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }
    public static void putString(String key, String value) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removing SP_KEY_UUID makes getUUID generate and store a new UUID on its next call.
     */
    public static void remove(String key) {
        SharedPreferences sp = getContext().getSharedPreferences("SMBCloudSDK_UserInfo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();

    }
}
