/*
 * Result holder with a flag, an error message and three risk fields (level, rule and description),
 * all strings with plain getters and setters. No field is parsed or checked, so interpreting the
 * flag and the risk level is left to whatever code reads this object.
 */
package com.mivaro.payment.entity;

public class SNCardUsage {

    private String flag;
    private String errMsg;
    private String riskLevel;
    private String riskRule;
    private String riskDesc;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskRule() {
        return riskRule;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskRule(String riskRule) {
        this.riskRule = riskRule;
    }
}
