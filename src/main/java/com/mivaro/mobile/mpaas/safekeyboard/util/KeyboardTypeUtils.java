package com.mivaro.mobile.mpaas.safekeyboard.util;

/**
 * 安全键盘的键盘类型（与布局属性keyboardType的取值一致）
 */
public enum KeyboardTypeUtils {
    NUMBER(0), CHARACTER(1);

    private final int type;

    KeyboardTypeUtils(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
