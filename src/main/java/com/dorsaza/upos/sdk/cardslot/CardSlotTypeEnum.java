package com.dorsaza.upos.sdk.cardslot;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Card slots; the value is the reader number the device service uses (RF is reader 7).
 */
public enum CardSlotTypeEnum implements SDKInterface {
    SWIPE(0),
    ICC1(1),
    ICC2(2),
    ICC3(3),
    RF(7);

    private final int value;

    CardSlotTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
