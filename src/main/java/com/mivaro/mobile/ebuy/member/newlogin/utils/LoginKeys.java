/*
 * Routes login code's key lookups through one place that delegates to ProtectedLoginKey. Only the
 * decrypt and customer keys are chosen by the current SuningUrl.ENVIRONMENT; the other keys take
 * no environment.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.service.ebuy.config.SuningUrl;

public class LoginKeys {

    public static String getForgetKey() {
        return ProtectedLoginKey.getForgetKey();
    }

    public static String getAddressMobileKey() {
        return ProtectedLoginKey.getAddressMobile();
    }

    public static String getDecryptKey() {
        return ProtectedLoginKey.getDecryptKey(SuningUrl.ENVIRONMENT);
    }

    public static String getCustomerKey() {
        return ProtectedLoginKey.getCustomerKey(SuningUrl.ENVIRONMENT);
    }

    public static String getCheckLoginKey() {
        return ProtectedLoginKey.getCheckLoginKey();
    }

    public static String getEncryptKey() {
        return ProtectedLoginKey.getEncryptKey();
    }
}
