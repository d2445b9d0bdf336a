/*
 * Wraps SecurityUtils string encoding and decoding with the key from AddIdSecretKey. Both methods
 * return the input unchanged when it is null or empty, and also when the security call throws. In
 * the failure case the error is logged and reported under the caller's tag, so the caller gets the
 * original text back instead of an exception.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.text.TextUtils;

import com.mivaro.mobile.common.secret.AddIdSecretKey;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.SecurityUtils;

/**
 * Description :  addId 加密解密工具类
 */
public class AddIdUtils {

    /**
     * The tag identifies the caller in both the log line and the statistics report.
     */
    public static String decode(String encodedString, String tag) {
        if (!TextUtils.isEmpty(encodedString)) {
            String addIdKey = AddIdSecretKey.getAddIdKey();

            try {
                return SecurityUtils.decode2Str(encodedString, addIdKey);
            } catch (Exception e) {
                SuningLog.e(tag, "decode: " + e);
                StatisticsToolsUtil.setSecurityError(tag + " decode error, encodedString = " + encodedString + ",errorMsg = " + e.getMessage());
            }
        }
        return encodedString;
    }

    public static String encode(String originString, String tag) {
        if (!TextUtils.isEmpty(originString)) {
            String addIdKey = AddIdSecretKey.getAddIdKey();

            try {
                return SecurityUtils.encode2Str(originString, addIdKey);
            } catch (Exception e) {
                SuningLog.e(tag, "encode: " + e);
                StatisticsToolsUtil.setSecurityError(tag + " encode error, originString = " + originString + ",errorMsg = " + e.getMessage());
            }
        }
        return originString;
    }
}
