package com.mivaro.mobile.mpaas.safekeyboard.util;

/**
 * 安全键盘输出的加密方式
 */
public enum ThirdEncryptModeUtils {
    MD5_RSA(1);

    private final int type;

    ThirdEncryptModeUtils(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
