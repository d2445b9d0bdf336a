package com.mivaro.payment.entity;

/**
 * Card-swipe check answer; data is base64 JSON of SwingCardCheckData.
 */
public class SwingCardCheck {
    private String data;

    public String getData() {
        return data;
    }
}
