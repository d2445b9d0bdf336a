/*
 * Small helpers: a phone-number check with an optional toast, and adding a request parameter only
 * when both its key and value are non-empty.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class CommonUtils {

    /**
     * 校验手机号：11位，以1开头且不以10开头；不合规时可弹出提示
     */
    public static boolean checkPhoneNumber(String phoneNumber, Context context, boolean isSHowTask) {
        boolean falg = false;
        // For example, an 11-character string starting "13" passes, while one starting "10" or of
        // length 12 fails; the remaining characters are not checked to be digits.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("1") && !phoneNumber.startsWith("10")) {
            if (phoneNumber.length() == 11) {
                falg = true;
            }
        }
        // The toast shows only when the check fails, a context is given and the flag is true; the
        // context itself is not passed to the toast.
        if (!falg && context != null && isSHowTask) {
            ToastUtil.showMessage("\u624b\u673a\u53f7\u7801\u4e0d\u89c4\u8303\u54e6\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        }
        return falg;
    }

    public static void createReqParam(List<NameValuePair> params, String Key, String value) {
        // Null or empty keys and values are dropped silently, so the list may lack that parameter.
        if (GeneralUtils.isNotNullOrZeroLenght(Key) && GeneralUtils.isNotNullOrZeroLenght(value)) {
            params.add(new BasicNameValuePair(Key, value));
        }
    }
}
