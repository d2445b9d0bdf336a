package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.callback;

/**
 * Told the time left (ms) on the order that waits for payment.
 */
public interface DecodeHandler {

    void onCountDown(long time);
}
