/*
 * Holds one order-state option for the order search filter: a state code paired with its
 * description, both strings that stay null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

/**
 * 订单搜索的订单状态
 */

public class OrderState {

    /**
     * stateCode 状态编码
     * stateDesc 状态描述
     */

    private String stateCode;
    private String stateDesc;

    public String getStateCode() {
        return stateCode;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }
}
