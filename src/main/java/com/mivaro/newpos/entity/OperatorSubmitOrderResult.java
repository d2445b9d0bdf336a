/*
 * Holds two string ids, orderId and preOrderId, as a plain result with no behaviour.
 */
package com.mivaro.newpos.entity;

public class OperatorSubmitOrderResult {
    public String orderId;
    public String preOrderId;
}
