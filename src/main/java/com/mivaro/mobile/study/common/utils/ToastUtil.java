package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The study module's toasts: the base module's ones, plus a message shown in the screen's middle.
 */
public class ToastUtil extends com.mivaro.mobile.lsy.base.util.ToastUtil {

    public static void showCenterMsg(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_SHORT, true);
    }
}
