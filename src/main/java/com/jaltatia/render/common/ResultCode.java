package com.jaltatia.render.common;

/** Result of a render call, returned to the native engine as {@link #getValue()} (same codes as ResultCode2). */
public enum ResultCode {
    OK(0),
    Fail(-1),
    Wait(-2);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
