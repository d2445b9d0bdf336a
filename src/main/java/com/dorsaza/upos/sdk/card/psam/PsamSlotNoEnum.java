package com.dorsaza.upos.sdk.card.psam;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * PSAM slots; the value is the reader number the service uses.
 */
public enum PsamSlotNoEnum implements SDKInterface {
    PSAM1(4),
    PSAM2(5),
    PSAM3(6);

    private final int value;

    PsamSlotNoEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
