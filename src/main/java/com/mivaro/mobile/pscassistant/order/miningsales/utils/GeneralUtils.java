package com.mivaro.mobile.pscassistant.order.miningsales.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.Collection;

/**
 * The order module's general helpers: the checks and parsing come from lsy.base's GeneralUtils
 * (final, so delegated to), plus opening the dialer.
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    public static boolean isNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull(object);
    }

    public static boolean isNotNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(object);
    }

    public static boolean isNotNullOrZeroLenght(String string) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(string);
    }

    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNullOrZeroSize(collection);
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(collection);
    }

    public static String dealNull(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.dealNull(str);
    }

    public static double parseDouble(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.parseDouble(stringValue);
    }

    public static int parseInt(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(stringValue);
    }

    public static String formatDoubleReservedTwo(String value) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(value);
    }

    public static String formatDoubleReservedTwo(double value) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(value);
    }

    /** Opens the dialer with the number filled in (ACTION_DIAL needs no CALL_PHONE permission). */
    public static void toCall(Activity activity, String phoneNumber) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("此设备不支持拨号功能");
        }
    }
}
