package com.mivaro.mobile.lsy.pos_sales.common.login;

/**
 * Bytes of Base64 text, for decrypting login data.
 */
public class BASE64Decoder extends com.mivaro.mobile.lsy.login.suning.BASE64Decoder {
}
