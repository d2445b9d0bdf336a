package com.dorsaza.upos.sdk.action.pinpad;

public enum DesActionEnum {
    ENC, DEC
}
