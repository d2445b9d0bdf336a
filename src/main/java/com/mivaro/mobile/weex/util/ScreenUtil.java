/*
 * Static helpers that convert design units and dp into pixels using the current DisplayMetrics,
 * read the screen size, and pick the Weex viewport width. auto720Density changes the density
 * values held by the context's resources, so conversions that run after it use the new scale.
 */
package com.mivaro.mobile.weex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.mivaro.mobile.module.Module;
import com.taobao.weex.utils.WXViewUtils;

import java.util.Locale;

public class ScreenUtil {

    public static int get750Px(Context context, float px) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;

        // Scales from a 750-unit design width: with widthPixels 1080 and px 100 this gives
        // 100*1080/750 = 144, and the cast truncates toward zero.
        return (int) (px * w_screen / 750);
    }

    public static int Dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, so density
        // 2.75 and 10dp give 27.5+0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int Dp2pxD(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    public static String formatFloat(float src) {
        // Uses the device locale, so some locales print a comma as the decimal separator.
        return String.format(Locale.getDefault(), "%.3f", src);
    }

    public static void auto720Density(Context context) {
        // The cast throws ClassCastException when the context is not an Activity.
        int width = getDisplayWidth((Activity) context);
        // A 720-pixel-wide screen gets density 2.0, and a 1080-pixel screen gets 1080/720*2 = 3.0;
        // scaledDensity copies it so sp values scale like dp.
        context.getResources().getDisplayMetrics().density = width / 720f * 2;
        context.getResources().getDisplayMetrics().scaledDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取WXSDKinstance渲染屏幕的宽度
     */
    public static int getViewPortWidth(Activity mActivity) {
        WXViewUtils.getScreenWidth(mActivity);
        WXViewUtils.getScreenDensity(mActivity);
        isWide(mActivity);
        return isWide(mActivity) ? 1500 : 750;
    }

    public static int getDisplayWidth(Activity activity) {
        return Module.getDeviceInfoService().getScreenWidth(activity);
    }

    public static int getScreenHeight(Activity activity) {
        // Stays 0 when the activity, window manager or display is missing.
        int mHeight = 0;
        if (activity != null && activity.getWindowManager() != null
                && activity.getWindowManager().getDefaultDisplay() != null) {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            mHeight = point.y;
        }
        return mHeight;
    }

    public static boolean isWide(Context context) {
        // A missing device info service counts as not wide.
        return Module.getDeviceInfoService() != null && Module.getDeviceInfoService().isWide(context);
    }

}
