package com.mivaro.mobie.ebuy.encrypt;

/**
 * Keys of the log-in requests (RSA public keys for passwords and parameters, signing salts). The
 * real keys are not part of this source; the getters hand out placeholders that the deployment
 * replaces.
 */
public class ProtectedLoginKey {

    public static String getLPEKey() {
        return "LPE_KEY_PLACEHOLDER";
    }

    public static String getTestLPEKey() {
        return "TEST_LPE_KEY_PLACEHOLDER";
    }

    public static String getParamsKey() {
        return "PARAMS_KEY_PLACEHOLDER";
    }

    public static String getTestParamsKey() {
        return "TEST_PARAMS_KEY_PLACEHOLDER";
    }

    public static String getPasswordKey() {
        return "PASSWORD_KEY_PLACEHOLDER";
    }

    public static String getForgetKey() {
        return "FORGET_KEY_PLACEHOLDER";
    }

    public static String getEncryptKey() {
        return "ENCRYPT_KEY_PLACEHOLDER";
    }

    public static String getCheckLoginKey() {
        return "CHECK_LOGIN_KEY_PLACEHOLDER";
    }

    public static String getAddressMobile() {
        return "ADDRESS_MOBILE_KEY_PLACEHOLDER";
    }

    /** The key of an environment ("prd", "pre", "sit", ...). */
    public static String getDecryptKey(String environment) {
        return "DECRYPT_KEY_PLACEHOLDER_" + environment;
    }

    public static String getCustomerKey(String environment) {
        return "CUSTOMER_KEY_PLACEHOLDER_" + environment;
    }
}
