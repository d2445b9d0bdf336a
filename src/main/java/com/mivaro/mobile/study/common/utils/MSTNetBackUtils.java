/*
 * Shows a toast after a failed request: the response's own message when it has text, otherwise the
 * fixed server-error text in LOAD_ERROR.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * 网络请求失败后显示，无网络或者服务器异常
 */
public final class MSTNetBackUtils {

    private static final String DAS_SYS = "DAS_SYS";
    private static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";

    /**
     * 网络请求失败后显示，无网络或者服务器异常
     */
    public static void showFailedMessage(Context mContext, BaseRespBean object) {
        // A null response gets the same fixed text as a response with no message.
        if (object == null) {
            ToastUtil.showMessage(mContext, LOAD_ERROR);
            return;
        }
        //判断后台代码--可要可不要
        object.getCode();
        String msgStr = object.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(msgStr)) {
            ToastUtil.showMessage(mContext, msgStr);
        } else {
            ToastUtil.showMessage(mContext, LOAD_ERROR);
        }
    }
}
