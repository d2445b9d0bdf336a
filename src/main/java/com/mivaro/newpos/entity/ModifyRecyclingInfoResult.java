/*
 * Plain result holder with four string fields and their accessors. Unlike the other result classes
 * here, it does not extend BaseResult, so returnCode and message are declared on this object
 * itself.
 */
package com.mivaro.newpos.entity;

public class ModifyRecyclingInfoResult {
    private String asomOrderId;

    /**
     * returnCode is a string, so compare it with equals rather than ==.
     */
    private String returnCode;

    private String message;

    private String orderNo;

    public String getAsomOrderId() {
        return asomOrderId;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
