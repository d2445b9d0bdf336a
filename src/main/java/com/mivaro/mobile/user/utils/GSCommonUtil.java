/*
 * Static helpers for the user module: null-safe display strings, today's date, store-address
 * joining, phone-number length checks, reading the ENV_SERVICE manifest value, rendering a view
 * onto a white-backed bitmap, and the storage permission list. The methods mostly stand alone;
 * isAppBuildTypeAll builds on getAppEnvService, and both address builders build on
 * returnShowString.
 */
package com.mivaro.mobile.user.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GSCommonUtil {
    private static final String TAG = "GSCommonUtil";

    /**
     * 为空时返回空字符串
     *
     * @param value
     * @return
     */

    public static String returnShowString(String value) {
        // Null or empty input gives "", so callers can append or display the result without null
        // checks.
        if (GeneralUtils.isNotNullOrZeroLenght(value))
            return value;
        else
            return "";

    }


    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getNowTime() {
        // The pattern gives a zero-padded year-month-day string in the device's default time zone;
        // a new formatter is built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowtime = sdf.format(new Date()).toString();
        return nowtime;
    }

    public static String getStoreAddDetail(String storeAddress, String districtname, String cityname,
                                           String provincename, String storeUnit) {
        // Parts are joined with no separator, in argument order, after the 地址： prefix, and null or
        // empty parts add nothing, e.g. ("Road 1", null, "C", "P", "") gives 地址：Road 1CP.
        StringBuffer location = new StringBuffer();
        location.append("地址：");
        location.append(GSCommonUtil.returnShowString(storeAddress));
        location.append(GSCommonUtil.returnShowString(districtname));    // 区
        location.append(GSCommonUtil.returnShowString(cityname));        // 市
        location.append(GSCommonUtil.returnShowString(provincename));    // 省
        location.append(GSCommonUtil.returnShowString(storeUnit));       // 室
        return location.toString();
    }

    public static String getStoreAddDetail1(String storeAddress, String districtname, String cityname,
                                            String provincename, String storeUnit) {
        // Same joining as getStoreAddDetail but without the 地址： prefix.
        StringBuffer location = new StringBuffer();
        location.append(GSCommonUtil.returnShowString(storeAddress));
        location.append(GSCommonUtil.returnShowString(districtname));    // 区
        location.append(GSCommonUtil.returnShowString(cityname));        // 市
        location.append(GSCommonUtil.returnShowString(provincename));    // 省
        location.append(GSCommonUtil.returnShowString(storeUnit));       // 室
        return location.toString();
    }

    /**
     * 判断是否为11位号码
     *
     * @param phoneCode
     * @return
     */
    public static boolean getIsElevenNum(String phoneCode) {
        if (GeneralUtils.isNotNullOrZeroLenght(phoneCode)) {
            // Only the length is checked; the characters need not be digits.
            return phoneCode.length() == 11;
        }
        return false;
    }

    public static boolean getIsElevenOrTwelvenNum(String phoneCode) {
        if (GeneralUtils.isNotNullOrZeroLenght(phoneCode)) {
            // Accepts lengths 11 and 12 only; null or empty input gives false.
            return (phoneCode.length() >= 11) && (phoneCode.length() <= 12);
        }
        return false;
    }

    /**
     * 跳转到手机系统通知权限设置界面
     *
     * @param context
     */
    public static void toNotification(Context context) {
        ProtocolIntentUtils.gotoPermissionSetting(context);
    }

    /**
     * 获取当前APP环境 ENV_SERVICE
     *
     * @param context
     * @return
     */
    public static String getAppEnvService(Context context) {
        ApplicationInfo ai = null;
        try {
            // GET_META_DATA is needed, or metaData on the returned info is not filled in.
            ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and falls through to return null.
            SuningLog.e(TAG, e);
        }
        if (ai != null) {
            Bundle bundle = ai.metaData;

            if (null != bundle) {
                String service = bundle.getString("ENV_SERVICE");
                return service;
            }

        }
        return null;
    }

    /**
     * 判断当前APP是否为全环境包
     *
     * @param context
     * @return
     */
    public static boolean isAppBuildTypeAll(Context context) {
        String code = getAppEnvService(context);

        // Putting the constant first keeps a null result (no metadata or no key) from throwing; it
        // just gives false.
        return "all".equals(code);
    }

    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // 设置缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // 获取缓存图片
        Bitmap sourceBitmap = view.getDrawingCache();
        Bitmap returnedBitmap = null;
        // getDrawingCache can return null, and the method then returns null.
        if (sourceBitmap != null) {
            returnedBitmap = Bitmap.createBitmap(sourceBitmap);
            view.setDrawingCacheEnabled(false);
            // 设置背景
            Bitmap rowBitmap = returnedBitmap;
            // Drawing the copy onto a white-filled ARGB_8888 bitmap makes transparent areas white
            // in the result.
            Bitmap dstBitmap = Bitmap.createBitmap(rowBitmap.getWidth(), rowBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            // 设置画板背景颜色
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
            // 画图片
            canvas.drawBitmap(rowBitmap, 0, 0, new Paint());
            returnedBitmap = dstBitmap;
        }
        return returnedBitmap;
    }

    public static List<String> getPermissionList() {
        // Wrapped in a new ArrayList so callers get a list they can add to, starting with one
        // permission.
        return new ArrayList<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE));
    }
}
