/*
 * Shared head fields, a result message and a fail code, inherited by MiningSalesListBean and
 * MiningSalesOrderDeatils; both stay null unless filled in.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class MiningSalesBaseHead {
    private String resultMsg;
    private String failCode;

    public String getFailCode() {
        return failCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
