package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Data the EMV kernel hands over for online authorisation.
 */
public class EMVOnlineRequestEntity implements SDKInterface {
    private byte[] pin;
    private byte[] cardSn;

    public byte[] getPin() {
        return pin;
    }

    public void setPin(byte[] pin) {
        this.pin = pin;
    }

    public byte[] getCardSn() {
        return cardSn;
    }

    public void setCardSn(byte[] cardSn) {
        this.cardSn = cardSn;
    }
}
