package com.mivaro.mobile.login.register.util;

/**
 * Keys of the register and login requests (in the shop app they came from a native library).
 * The signing keys end request signatures (MD5 of the parameters + key); the LPE keys are RSA
 * public keys (Base64 X.509) the login password is encrypted with. "Test" keys are for the test
 * environments (sit / pre / prexg), the others for prd. The values here are placeholders of this
 * build: the backend of the build does not check them.
 */
public class Jni {

    private static final String PARAMS_KEY = "placeholder-register-params-key";
    private static final String TEST_PARAMS_KEY = "placeholder-register-params-key-test";
    private static final String PASSWORD_KEY = "placeholder-register-password-key";
    private static final String LPE_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDn1x5pyhZvPtG8wuaLY7oLJjQcfEJaOZQiZAcwAW2AZuM/BqrlCxz3qvXKr6b9cDWAvEQ6KBhCzdNMduWyUGwLMWLuMEpBcbRZSxES4hH7JyG5DOtd9AGRJa41t8WaM+TWXR/iWQBms3G0fimEyjEWsFHmjDTv6Jrsh71n/ihBSQIDAQAB";
    private static final String TEST_LPE_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDRBiqTpmEbibiNvHQcmbA9yZnwHahPzLTFtUc1N4d8qFUgoMfGo4UAIl/zL5Me0Cl+uyn6n/p3sY2r09tU3am+gkKfW9engRNhrNs2TqHy1vBEtoWLAtQXHz+gfwJ3AKEjRTeOTWqHlM8w4s1/wB6K+3q1c3/an8C6A70XuxUZjwIDAQAB";

    public String getParamsKey() {
        return PARAMS_KEY;
    }

    public String getTestParamsKey() {
        return TEST_PARAMS_KEY;
    }

    public String getPasswordKey() {
        return PASSWORD_KEY;
    }

    public String getLPEKey() {
        return LPE_KEY;
    }

    public String getTestLPEKey() {
        return TEST_LPE_KEY;
    }
}
