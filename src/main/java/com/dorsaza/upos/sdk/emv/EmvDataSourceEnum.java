package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Where an EMV tag is read from: the kernel's data or the card.
 */
public enum EmvDataSourceEnum implements SDKInterface {
    FROMKERNEL(0),
    FROMCARD(1);

    private final int value;

    EmvDataSourceEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
