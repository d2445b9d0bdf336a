/*
 * Holds a single goods name behind a getter and setter.
 */
package com.mivaro.payment.entity;

public class CmmdtyNames {
    /**
     * 商品名称
     */
    private String cmmdtyName;

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }
}
