package com.mivaro.payment.entity;

/**
 * Risk result for an order. It is not Parcelable. riskLevel is a string code, so compare it with
 * "0", "1" or "2". Split riskRule and riskDesc on semicolons to get single entries.
 */
public class OrderEffectData {
    /**
     * 0：正常订单标记  1：高风险订单标记  2：可疑订单标记
     */
    private String riskLevel;
    /**
     * 规则ID   多个规则用分号隔开
     */
    private String riskRule;
    /**
     * 风险描述    多个风险描述用分号隔开
     */
    private String riskDesc;


    /**
     * @return the riskDesc
     */
    public String getRiskDesc() {
        return riskDesc;
    }

    /**
     * @return the riskLevel
     */
    public String getRiskLevel() {
        return riskLevel;
    }


    /**
     * @return the riskRule
     */
    public String getRiskRule() {
        return riskRule;
    }

    /**
     * @param riskDesc the riskDesc to set
     */
    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }


    /**
     * @param riskLevel the riskLevel to set
     */
    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * @param riskRule the riskRule to set
     */
    public void setRiskRule(String riskRule) {
        this.riskRule = riskRule;
    }
}
