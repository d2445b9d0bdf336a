package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

/**
 * Sale status of a cart item: the failure code and message, and whether the item has a source.
 */
public class PSCItemStatus {

    private String failCode;
    private String failMsg;
    private boolean hasSource;

    public String getFailCode() {
        return failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public boolean getHasSource() {
        return hasSource;
    }
}
