package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

/**
 * 资源工具
 */
public class ResUtil {

    public static String getString(int resId) {
        return PayKernelApplication.getInstance().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return PayKernelApplication.getInstance().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(PayKernelApplication.getInstance(), resId);
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getAppResId(String name, String type) {
        Context context = PayKernelApplication.getInstance();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
