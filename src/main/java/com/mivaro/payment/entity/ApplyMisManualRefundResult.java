/*
 * Result of a manual refund application: success, a risk level, a flag and an error message, each
 * with a getter and setter.
 */
package com.mivaro.payment.entity;

public class ApplyMisManualRefundResult {
    /**
     * success is a primitive, so it reads false until set. riskLevel is a free-form string.
     */
    private boolean success;
    private String riskLevel;
    private String errMsg;
    private String flag;


    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getRiskLevel() {
        return riskLevel;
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

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
