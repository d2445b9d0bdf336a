/*
 * Holds the response of a store check: a success flag, an error message, a string flag and a
 * risk-level string. It has plain accessors and derives nothing, so unset fields stay false or
 * null.
 */
package com.mivaro.newpos.entity;

public class SeniorStoreCheckResult {
    private String errMsg;
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    private boolean success;
    private String flag;
    private String riskLevel;
}
