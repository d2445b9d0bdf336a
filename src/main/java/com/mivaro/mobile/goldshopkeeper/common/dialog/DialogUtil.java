package com.mivaro.mobile.goldshopkeeper.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Error prompts shown over the current page.
 */
public final class DialogUtil {

    private static final String DEFAULT_ERROR = "请求失败，请稍后再试。";

    private DialogUtil() {
    }

    /**
     * Shows a failed request's message (the server-busy text for system error codes, a default
     * text when msg is empty) in a dialog with a confirm button; a toast when no page is showing.
     */
    public static void showDialog(String errCode, String msg) {
        String message = TextUtils.isEmpty(msg) ? DEFAULT_ERROR : msg;
        if (!TextUtils.isEmpty(errCode)) {
            message = GSCommonUtil.showServiceError(errCode, message);
        }
        Activity activity = SuningApplication.getInstance().getNowActivity();
        if (activity == null || activity.isFinishing()) {
            ToastUtil.showMessage(message);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
