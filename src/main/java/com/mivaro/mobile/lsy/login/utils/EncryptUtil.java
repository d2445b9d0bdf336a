/*
 * Encrypts login, registration and verify-code strings with RSA through
 * SNEncryptionUtil.encryptRSA, choosing the public key by environment or purpose. Each method
 * catches any exception and returns an empty string instead.
 */
package com.mivaro.mobile.lsy.login.utils;

import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EncryptUtil {
    /**
     * 验证码加密串的后缀标记
     */
    private static final String VERIFY_CODE_AIR_TAG = "iarVerifyCode";


    /**
     * 获取RSA加密后的String
     */
    public static String getLoginEncryptString(String encryptStr) {
        try {
            // The production key is used only when ENVIRONMENT equals "prd" in any letter case;
            // any other value, including null, selects the test key.
            String lpeKey = "prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? ProtectedLoginKey.getLPEKey() : ProtectedLoginKey.getTestLPEKey();
            String encryptedStr = SNEncryptionUtil.encryptRSA(encryptStr, lpeKey);
            return encryptedStr;
        } catch (Exception e) {
            SuningLog.i("getLoginEncryptString e " + e);
        }
        return "";
    }

    /**
     * 获取RSA加密后的String
     */
    public static String getRegisterEncryptString(String encryptStr) {
        try {
            // Registration always uses the password key, whatever the environment.
            String lpeKey = ProtectedLoginKey.getPasswordKey();
            SuningLog.i("getRegisterEncryptString e " + lpeKey);
            String encryptedStr = SNEncryptionUtil.encryptRSA(encryptStr, lpeKey);
            return encryptedStr;
        } catch (Exception e) {
            SuningLog.i("getRegisterEncryptString e " + e);
        }
        return "";
    }

    /**
     * 获取验证码接口的RSA加密后的String
     */
    public static String getCommonVerifyCode(String encryptStr) {
        try {
            String lpeKey = "prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? ProtectedLoginKey.getLPEKey() : ProtectedLoginKey.getTestLPEKey();
            // Appends a 17-digit yyyyMMddHHmmssSSS timestamp and the tag, e.g. "abc" becomes
            // "abc_<timestamp>_iarVerifyCode", so each encryption of the same input differs.
            encryptStr = encryptStr + "_" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date()) + "_" + VERIFY_CODE_AIR_TAG;
            return SNEncryptionUtil.encryptRSA(encryptStr, lpeKey);
        } catch (Exception e) {
            SuningLog.e("EncryptUtil",e);
            return "";
        }
    }
}
