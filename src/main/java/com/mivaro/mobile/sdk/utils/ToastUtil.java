package com.mivaro.mobile.sdk.utils;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;

/**
 * Short toasts.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showMessage(Context context, String message) {
        SuningToast.showMessage(context, message);
    }
}
