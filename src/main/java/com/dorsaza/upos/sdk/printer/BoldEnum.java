package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Bold or regular print.
 */
public enum BoldEnum implements SDKInterface {
    BOLD(true),
    NOT_BOLD(false);

    private final boolean bold;

    BoldEnum(boolean bold) {
        this.bold = bold;
    }

    public boolean toBool() {
        return bold;
    }
}
