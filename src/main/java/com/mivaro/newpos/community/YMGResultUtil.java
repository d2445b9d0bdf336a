/*
 * Interprets a CommonResult: the error helpers return errorMsg if it is non-empty, else
 * errorMessage, and the success helpers accept either success true or retFlag "1". The paired
 * variants differ only in the fallback when no message exists and in whether a null data field
 * rules out success.
 */
package com.mivaro.newpos.community;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.newpos.R;

public class YMGResultUtil {
    public static String getErrorMsg(Context context, CommonResult commonResult) {
        if (commonResult != null) {
            if (!TextUtils.isEmpty(commonResult.errorMsg)) {
                return commonResult.errorMsg;
            } else if (!TextUtils.isEmpty(commonResult.errorMessage)) {
                return commonResult.errorMessage;
            }
        }
        // Reached when commonResult is null or both messages are empty; the text comes from the
        // system_exception string resource, so context must not be null.
        return context.getResources().getString(R.string.system_exception);
    }

    /**
     * 没有默认异常提示文字
     */
    public static String getErrorMsgNoDefault(CommonResult commonResult) {
        if (commonResult != null) {
            if (!TextUtils.isEmpty(commonResult.errorMsg)) {
                return commonResult.errorMsg;
            } else if (!TextUtils.isEmpty(commonResult.errorMessage)) {
                return commonResult.errorMessage;
            }
        }
        // Callers get an empty string, never null, when there is no message to show.
        return "";
    }

    public static boolean isSuccess(CommonResult commonResult) {
        boolean resultSuccess = false;
        // A null data field fails the check even when success is true or retFlag is "1".
        if (commonResult != null && commonResult.data != null) {
            if (commonResult.success) {
                resultSuccess = true;
            } else if ("1".equals(commonResult.retFlag)) {
                resultSuccess = true;
            }
        }
        return resultSuccess;
    }

    /**
     * Same rules as isSuccess without the data check, so a result with success true and null data
     * still passes.
     */
    public static boolean isSuccessNoJudgeData(CommonResult commonResult) {
        boolean resultSuccess = false;
        if (commonResult != null) {
            if (commonResult.success) {
                resultSuccess = true;
            } else if ("1".equals(commonResult.retFlag)) {
                resultSuccess = true;
            }
        }
        return resultSuccess;
    }
}
