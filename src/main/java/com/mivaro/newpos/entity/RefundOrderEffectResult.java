/*
 * Holds one String, the refund order number, exposed through a plain getter and setter.
 */
package com.mivaro.newpos.entity;

/**
 *  退单结果
 */

public class RefundOrderEffectResult {

    /**
     * 退单号
     */
    private String refOrderNo;

    public String getRefOrderNo() {
        return refOrderNo;
    }

    public void setRefOrderNo(String refOrderNo) {
        this.refOrderNo = refOrderNo;
    }
}
