package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Beeper patterns, sent to the service as their int code.
 */
public enum BeeperModeEnum implements SDKInterface {
    NORMAL(0),
    SUCCESS(1),
    FAIL(2),
    INTERVAL(3),
    ERROR(4);

    private final int value;

    BeeperModeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
