package com.mivaro.mobile.ebuy.member.newlogin.utils;

import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

/**
 * Value of the common verification sent with a login that has no captcha ticket.
 */
public final class VerifyUtil {

    private VerifyUtil() {
    }

    /** MD5 of the account name. */
    public static String getVerifyValue(String account) {
        return SNEncryptionUtil.getMD5Str(account == null ? "" : account);
    }
}
