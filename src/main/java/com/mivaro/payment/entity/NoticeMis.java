/*
 * Plain bean of fifteen String fields, each with one getter and one setter and no other behavior.
 * Amounts such as transAmount, needPaymoney and paymoney, together with the date, time and risk
 * fields, are all kept as text. So no parsing or range check happens here, and an unset field
 * reads back null. The class declares no constructor, so the default no-argument one is the only
 * way to create it.
 */
package com.mivaro.payment.entity;

public class NoticeMis {
    private String transAmount;
    private String transDate;
    private String batchnum;
    private String transcard;
    private String postracenum;
    private String zdnum;
    private String transTime;
    private String paymc;
    private String djlx;
    private String needPaymoney;
    private String paymoney;
    /**
     * riskLevel, riskRule and riskDesc are independent strings, and nothing here ties the level to
     * the rule or the description.
     */
    private String riskLevel;
    private String riskRule;
    private String riskDesc;
    private String wddFlag;

    /**
     * Accessors are in alphabetical order rather than field order, and each one reads or writes
     * exactly one field.
     */
    public String getBatchnum() {
        return batchnum;
    }

    public String getDjlx() {
        return djlx;
    }

    public String getNeedPaymoney() {
        return needPaymoney;
    }

    public String getPaymc() {
        return paymc;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getPostracenum() {
        return postracenum;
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

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTranscard() {
        return transcard;
    }

    public String getWddFlag() {
        return wddFlag;
    }

    public String getZdnum() {
        return zdnum;
    }

    public void setBatchnum(String batchnum) {
        this.batchnum = batchnum;
    }

    public void setDjlx(String djlx) {
        this.djlx = djlx;
    }

    public void setNeedPaymoney(String needPaymoney) {
        this.needPaymoney = needPaymoney;
    }

    public void setPaymc(String paymc) {
        this.paymc = paymc;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public void setPostracenum(String postracenum) {
        this.postracenum = postracenum;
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

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTranscard(String transcard) {
        this.transcard = transcard;
    }

    public void setWddFlag(String wddFlag) {
        this.wddFlag = wddFlag;
    }

    public void setZdnum(String zdnum) {
        this.zdnum = zdnum;
    }
}
