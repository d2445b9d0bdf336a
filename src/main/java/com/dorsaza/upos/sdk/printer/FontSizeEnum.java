package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Printer font sizes.
 */
public enum FontSizeEnum implements SDKInterface {
    SMALL(0),
    MIDDLE(1),
    LARGE(2);

    private final int value;

    FontSizeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
