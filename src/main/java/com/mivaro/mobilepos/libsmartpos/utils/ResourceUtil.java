package com.mivaro.mobilepos.libsmartpos.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

/**
 * Description:获取Resources相关资源工具类
 */

public class ResourceUtil {

    private ResourceUtil() {
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 根据ID获取整型列表
     * @param context 上下文
     * @param id 整型列表资源ID
     * @return 整型列表
     */
    public static int[] getIntArray(Context context, int id) {
        // All lookups in this class go through the application context. Values reflect the
        // application's configuration and theme, not an Activity's overrides.
        return context.getApplicationContext().getResources().getIntArray(id);
    }

    /**
     * 根据ID从颜色列表中获取颜色
     * @param context 上下文
     * @param id 颜色资源ID
     * @return 颜色
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context.getApplicationContext(), id);
    }

    /**
     * 根据ID从字符串资源中获取字符串
     * @param context 上下文
     * @param id 字符串资源ID
     * @return 字符串
     */
    public static String getString(Context context, int id) {
        return context.getApplicationContext().getResources().getString(id);
    }

    /**
     * 根据ID从字符串资源中获取字符串列表
     * @param context 上下文
     * @param id 字符串列表资源ID
     * @return 字符串列表
     */
    public static String[] getStringArray(Context context, int id) {
        return context.getApplicationContext().getResources().getStringArray(id);
    }

    /**
     * 获取DisplayMetrics
     * @param context 上下文
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }

    /**
     * 获取Configuration
     * @param context 上下文
     * @return Configuration
     */
    public static Configuration getConfiguration(Context context) {
        return context.getApplicationContext().getResources().getConfiguration();
    }

    /**
     * 根据Drawable资源ID获取Drawable
     * @param context 上下文
     * @param id Drawable资源ID
     * @return Drawable
     */
    public static Drawable getDrawable(Context context, int id) {
        // Theme attributes in the drawable resolve against the application theme, not the caller's
        // Activity theme.
        return ContextCompat.getDrawable(context.getApplicationContext(), id);
    }

}
