package com.mivaro.mobile.components.toast;

import android.content.Context;

/**
 * The components' name for the SDK toast.
 */
public class SuningToast {

    public static void showMessage(Context context, int resId) {
        com.mivaro.mobile.ebuy.snsdk.util.SuningToast.showMessage(context, resId);
    }

    public static void showMessage(Context context, CharSequence message) {
        com.mivaro.mobile.ebuy.snsdk.util.SuningToast.showMessage(context, message);
    }
}
