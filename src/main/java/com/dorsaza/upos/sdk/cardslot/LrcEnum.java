package com.dorsaza.upos.sdk.cardslot;

import com.dorsaza.upos.sdk.SDKInterface;

public enum LrcEnum implements SDKInterface {
    PASS, NOT_PASS, NOT_VERIFY
}
