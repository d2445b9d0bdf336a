/*
 * Turns failed network responses into user messages. The server's message is preferred and
 * LOAD_ERROR is the fallback, either shown as a toast or returned as a string.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 网络操作失败的提示
 */
public final class MSTNetBackUtils {

    public static void showFailedMessage(BaseRespBean result) {
        // A null response shows the generic message instead of dereferencing.
        if (result == null) {
            ToastUtil.showMessage(LOAD_ERROR);
            return;
        }
        result.getCode();
        String errorMsg = result.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(errorMsg)) {
            ToastUtil.showMessage(errorMsg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * Returns the text rather than showing it, so the caller decides how to display it.
     */
    public static String showFailedMessage(String errorCode, String errorMsg) {
        if (GeneralUtils.isNotNullOrZeroLenght(errorMsg)) {
            return errorMsg;
        }
        return LOAD_ERROR;
    }

    public static final String LOAD_ERROR = "服务器开小差，请您稍后再试";

}
