/*
 * Encrypts a password with Aes using a 16-character key chosen by environment, and passes the same
 * string as both key and IV.
 */
package com.mivaro.mobile.lsy.login.utils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 密码加密逻辑
 */

public class PasswordEncryptionUtils {
    public static String getEncryption(String pwd){
        String key = "";
        // "pre" and "prexg" share a key and "sit" has its own; any other environment uses the prd
        // key. ENVIRONMENT must not be null.
        if (SuningUrl.ENVIRONMENT.equals("pre")||SuningUrl.ENVIRONMENT.equals("prexg")) {
            key = "pre_xxxxxxxxxxxx";
        } else if (SuningUrl.ENVIRONMENT.equals("sit")) {
            key = "sit_xxxxxxxxxxxx";
        } else {
            key = "prd_xxxxxxxxxxxx";
        }
        String encryption = Aes.getInstance().encrypt(pwd, key, key);
        return encryption;
    }
}
