package com.mivaro.mobie.ebuy.encrypt;

/**
 * AES with URL-safe Base64 (see com.mivaro.mobile.lsy.login.utils.AESUtils).
 */
public class AESUtils extends com.mivaro.mobile.lsy.login.utils.AESUtils {
}
