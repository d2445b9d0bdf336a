/*
 * Single-value enum giving two theme colors as packed ARGB ints; each getter reads its color from
 * the passed context's resources on every call and caches nothing.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 描述：配置一些应用中所用到的颜色等信息
 */
public enum AppConfig {
    INSTANCE;

    @ColorInt
    public int getThemeColor(@NonNull Context context) {
        return context.getResources().getColor(R.color.lsy_theme_color);
    }

    @ColorInt
    public int getThemeColor2(@NonNull Context context) {
        return context.getResources().getColor(R.color.lsy_theme_color_2);
    }
}
