/*
 * Wraps the result of the tax call: a success boolean, a flag string, an error message and a list
 * of AddTaxOrderDetail lines, each with a getter and setter.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class AddTaxResult {
    private List<AddTaxOrderDetail> orderDetailInfos;
    private String errMsg;
    private String flag;
    /**
     * success is a primitive, so an unset result reads false rather than null, while flag, errMsg
     * and the list default to null.
     */
    private boolean success;


    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public List<AddTaxOrderDetail> getOrderDetailInfos() {
        return orderDetailInfos;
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

    public void setOrderDetailInfos(List<AddTaxOrderDetail> orderDetailInfos) {
        this.orderDetailInfos = orderDetailInfos;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
