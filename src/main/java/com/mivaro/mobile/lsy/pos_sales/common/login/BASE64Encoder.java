package com.mivaro.mobile.lsy.pos_sales.common.login;

/**
 * Base64 text of the encrypted login data.
 */
public class BASE64Encoder extends com.mivaro.mobile.lsy.login.suning.BASE64Encoder {
}
