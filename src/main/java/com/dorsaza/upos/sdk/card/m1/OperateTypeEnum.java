package com.dorsaza.upos.sdk.card.m1;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * M1 value-block operations: increment, decrement, restore.
 */
public enum OperateTypeEnum implements SDKInterface {
    PLUS(0),
    SUB(1),
    BACKUP(2);

    private final int value;

    OperateTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
