/*
 * Encodes and decodes addid strings using SecurityUtils and the key from AddIdSecretKey. Both
 * methods return their input unchanged when it is empty or when the cipher call throws. On an
 * exception they also log under the caller's tag and report the input and the error message to
 * statistics.
 */
package com.mivaro.mobile.lsy.base.util;

import android.text.TextUtils;

import com.mivaro.mobile.common.secret.AddIdSecretKey;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * @ClassName: AddIdUtils
 * @Description: addid加解密工具类
 */
public class AddIdUtils {
    /**
     * A failed decode returns the encoded input, so callers cannot tell failure from success by
     * the return value alone.
     */
    public static String decode(String encodedString, String tag) {
        if (!TextUtils.isEmpty(encodedString)) {
            String unDecodeString = AddIdSecretKey.getAddIdKey();
            try {
                String addId = SecurityUtils.decode2Str(encodedString, unDecodeString);
                return addId;
            } catch (Exception e) {
                SuningLog.e(tag, "decode: " + e);
                StatisticsToolsUtil.setSecurityError(tag + " decode error, encodedString = " + encodedString + ",errorMsg = " + e.getMessage());
            }
        }
        return encodedString;
    }

    /**
     * Works like decode: the key is fetched on each call, and any failure falls back to the
     * original text.
     */
    public static String encode(String originString, String tag) {
        if (!TextUtils.isEmpty(originString)) {
            String encodedKey = AddIdSecretKey.getAddIdKey();
            try {
                String encodedString2Str = SecurityUtils.encode2Str(originString, encodedKey);
                return encodedString2Str;
            } catch (Exception e) {
                SuningLog.e(tag, "encode: " + e);
                StatisticsToolsUtil.setSecurityError(tag + " encode error, originString = " + originString + ",errorMsg = " + e.getMessage());
            }
        }
        return originString;
    }
}
