/*
 * Checkout response that keeps data as a raw string; the nested Data holds a refund operator id.
 */
package com.mivaro.payment.entity;

public class CheckoutResult {
    public String data;

    public static class Data {
        public String realRefundOperatorId;
    }
}
