/*
 * Turns a failed server response into user feedback. The overloads show or return the response
 * message when it is non-empty and fall back to the fixed LOAD_ERROR text otherwise.
 */
package com.mivaro.mobile.lsy.scanmod.utils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public final class GSNetBackUtils {

    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";
    public static final String DY_FLAG = "A";
    public static final String DAS_SYS = "DAS_SYS";

    //显示提示信息
    public static void showFailedMessage(BaseRespBean baseRespBean) {
        // A null response also shows LOAD_ERROR, so callers can pass a missing body directly.
        if (null == baseRespBean) {
            ToastUtil.showMessage(LOAD_ERROR);
            return;
        }
        baseRespBean.getCode();
        String errorMsg = baseRespBean.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(errorMsg)) {
            ToastUtil.showMessage(errorMsg);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * 显示错误提示返回错误信息
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     * @return 错误信息
     */
    public static String showFailedMessage(String errorCode, String errorMsg) {
        // Only errorMsg decides the result, and nothing is shown here, so the caller must display
        // the returned text itself.
        if (GeneralUtils.isNotNullOrZeroLenght(errorMsg)) {
            return errorMsg;
        } else {
            return LOAD_ERROR;
        }
    }

    /**
     * 显示错误提示信息
     */
    public static void showFailedMessage() {
        ToastUtil.showMessage(LOAD_ERROR);
    }
}
