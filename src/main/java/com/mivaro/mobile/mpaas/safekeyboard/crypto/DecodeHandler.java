package com.mivaro.mobile.mpaas.safekeyboard.crypto;

/**
 * 输入框本地保存按键时的加解密
 */
public interface DecodeHandler {
    String createKey();

    String encode(String key, String text);

    String decode(String key, String text);
}
