/*
 * Holds a staged-payment check reply as five strings: success, status, error message, flag and
 * risk level, each with a plain getter and setter. No field is turned into a boolean or number
 * here, so callers compare the string values themselves.
 */
package com.mivaro.payment.entity;

/**
 * 分期风控检查结果
 */
public class PollyStagePayResult {

    private String success;
    private String status;
    private String errMsg;
    private String flag;
    private String riskLevel;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccess() {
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
