/*
 * Picks the error text for a failed request: the server's message when
 * GeneralUtils.isNotNullOrZeroLenght accepts it, otherwise LOAD_ERROR. Two overloads show the text
 * through ToastUtil, and one only returns it.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public final class GSNetBackUtils {
    public static final String DAS_SYS = "DAS_SYS";
    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";
    public static final String DY_FLAG = "A";

    public static void showFailedMessage(BaseRespBean responseBean) {
        // A null response has no message to read, so the fallback is shown before any getter runs.
        if (responseBean == null) {
            ToastUtil.showMessage(LOAD_ERROR);
            return;
        }
        responseBean.getCode();
        String errMsg = responseBean.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(errMsg)) {
            ToastUtil.showMessage(errMsg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * Returns the text instead of showing it, so the caller chooses how to display it.
     */
    public static String showFailedMessage(String errorCode, String errorMessage) {
        String showMSG;
        if (GeneralUtils.isNotNullOrZeroLenght(errorMessage)) {
            showMSG = errorMessage;
        } else {
            showMSG = LOAD_ERROR;
        }
        return showMSG;
    }

    public static void showFailedMessage() {
        ToastUtil.showMessage(LOAD_ERROR);
    }

}
