package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * LED colours, sent to the service as their int code.
 */
public enum LightModeEnum implements SDKInterface {
    RED(0),
    GREEN(1),
    YELLOW(2),
    BLUE(3);

    private final int value;

    LightModeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
