/*
 * Turns a BaseRespBean error into user text: some methods return the message, others show it as a
 * toast, with LOAD_ERROR or SHARE_ERROR filling in when the response is null or its message is
 * empty. isBusinessError decides, in the substitute overload, whether the server message or the
 * caller's text is shown.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 有关联网回调的工具之类
 */
public final class MSTNetBackUtils {

    public static final String LOAD_ERROR = "服务器开小差，请您稍后再试";
    public static final String SHARE_ERROR = "分享失败";

    /**
     * 得到失败的原因
     */
    public static String getFailedMessage(BaseRespBean err) {
        // Only the null case shows a toast; a non-null err returns its message, or LOAD_ERROR when
        // empty, without showing anything.
        String message = "";
        if (err == null) {
            message = LOAD_ERROR;
            ToastUtil.showMessage(message);
            return message;
        }

        String code = err.getCode();
        message = err.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            return message;
        } else {
            return LOAD_ERROR;
        }
    }

    /**
     * 判断是否有业务逻辑异常 请求通了的，但是因为业务逻辑问题请求不到数据，比如 订单字段确实等
     */
    public static boolean isBusinessError(String errCode) {
        // A non-empty code counts as a business error unless it is exactly "000000" or contains
        // "DAS_SYS"; a null or empty code is never one.
        return GeneralUtils.isNotNullOrZeroLenght(errCode) && !errCode.equals("000000") && !errCode.contains("DAS_SYS");
    }

    /**
     * 显示失败的原因
     */
    public static void showFailedMessage(BaseRespBean err) {
        String message = "";
        if (err == null) {
            message = LOAD_ERROR;
            ToastUtil.showMessage(message);
            return;
        }

        String code = err.getCode();
        message = err.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            ToastUtil.showMessage(message);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * 显示分享失败的原因
     */
    public static void showShareFailedMessage(BaseRespBean err) {
        String message = "";
        if (err == null) {
            message = SHARE_ERROR;
            ToastUtil.showMessage(message);
            return;
        }

        String code = err.getCode();
        message = err.getMsg();
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            ToastUtil.showMessage(message);
        } else {
            ToastUtil.showMessage(SHARE_ERROR);
        }
    }

    /**
     * 显示失败的原因，非业务异常时显示substituteMessage
     */
    public static void showFailedMessage(BaseRespBean err, String substituteMessage) {

        if (err == null) {
            ToastUtil.showMessage(LOAD_ERROR);
            return;
        }

        String code = err.getCode();
        String message = err.getMsg();

        // A business error shows the server message even if that message is empty; any other code
        // shows substituteMessage.
        if (isBusinessError(code)) {
            ToastUtil.showMessage(message);
        } else {
            ToastUtil.showMessage(substituteMessage);
        }
    }

    /**
     * 得到失败的消息，如果消息为空，则使用默认提示信息
     */
    public static String showFailedMessage(String errCode, String errMessage) {

        // errCode is not read, and nothing is shown; the text is only returned.
        if (GeneralUtils.isNotNullOrZeroLenght(errMessage)) {
            return errMessage;
        } else {
            return LOAD_ERROR;
        }
    }
}
