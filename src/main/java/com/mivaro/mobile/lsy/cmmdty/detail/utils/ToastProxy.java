/*
 * Forwards toast messages to ToastUtil.showMessage; the one-argument form supplies the application
 * context from BridgeFactory, so callers without a Context can still show one.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Description: ToastUtil的代理类
 */

public class ToastProxy {
    public static void showMessage(Context context, String message) {
        ToastUtil.showMessage(context, message);
    }

    public static void showMessage(String message) {
        ToastUtil.showMessage(BridgeFactory.getInstance().getApplicationContext(), message);
    }
}
