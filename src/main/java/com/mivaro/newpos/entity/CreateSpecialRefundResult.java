/*
 * Holds the outcome of a special refund request: whether it succeeded, the resulting order number,
 * a flag and the failure reason. It is a plain bean with no logic, and success stays false until
 * set.
 */
package com.mivaro.newpos.entity;

/**
 * 特殊退货申请
 *
 */

public class CreateSpecialRefundResult {

    private boolean success;//是否成功
    private String flag;
    private String orderId;//订单号
    private String errMsg;//失败原因

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
