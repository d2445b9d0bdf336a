package com.mivaro.mobile.goldshopkeeper.common.error;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * The toasts for failed requests: a transport failure, or a business error code from the
 * server (system errors, codes containing "DAS_SYS", show the generic server-busy text).
 */
public final class RequestErrorHandler {

    private static final String REQUEST_FAILED = "网络请求失败，请稍后再试。";

    private RequestErrorHandler() {
    }

    public static void handleRequestFailure() {
        ToastUtil.showMessage(REQUEST_FAILED);
    }

    public static void handleError(String code, String msg) {
        String fallback = TextUtils.isEmpty(msg) ? REQUEST_FAILED : msg;
        ToastUtil.showMessage(code == null ? fallback : GSCommonUtil.showServiceError(code, fallback));
    }
}
