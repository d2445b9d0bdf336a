package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Unit of a paper feed: text lines or dot rows.
 */
public enum FeedUnitEnum implements SDKInterface {
    LINE(0),
    POINT(1);

    private final int value;

    FeedUnitEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
