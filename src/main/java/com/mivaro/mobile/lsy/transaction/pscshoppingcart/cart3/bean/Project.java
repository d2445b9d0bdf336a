/*
 * Serializable holder for a project's repayment and rate details, each kept as a String so values
 * pass through exactly as they are set. Several fields come in pairs, such as rateType and
 * rateTypeShow, holding a raw value beside display text. The class never derives one from the
 * other, so callers must set both.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import java.io.Serializable;

/**
 * Title: Project.java
 */
public class Project implements Serializable {

    /**
     * Fixed version ID for Java serialization; changing it makes previously serialized Project
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1481342721449531067L;
    private String repaymentDay;
    private String totalInterestAbated;
    private String rateAbated;
    private String projectCode;
    private String rateShow;
    private String repaymentDayShow;
    private String rateType;
    private String rateTypeShow;

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getRateShow() {
        return rateShow;
    }

    public String getRateType() {
        return rateType;
    }

    public String getRateTypeShow() {
        return rateTypeShow;
    }

    public String getRepaymentDayShow() {
        return repaymentDayShow;
    }

    public String getTotalInterestAbated() {
        return totalInterestAbated;
    }

    public String getRateAbated() {
        return rateAbated;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setRateShow(String rateShow) {
        this.rateShow = rateShow;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRateTypeShow(String rateTypeShow) {
        this.rateTypeShow = rateTypeShow;
    }

    public void setRepaymentDayShow(String repaymentDayShow) {
        this.repaymentDayShow = repaymentDayShow;
    }

    public void setTotalInterestAbated(String totalInterestAbated) {
        this.totalInterestAbated = totalInterestAbated;
    }

    public void setRateAbated(String rateAbated) {
        this.rateAbated = rateAbated;
    }

    @Override
    public String toString() {
        // Only repaymentDay, totalInterestAbated, rateAbated and projectCode appear, so the rate
        // type and display fields never show up in logs built from this string.
        return "Project [repaymentDay=" + repaymentDay
                + ", totalInterestAbated=" + totalInterestAbated
                + ", rateAbated=" + rateAbated + ", projectCode=" + projectCode;
    }


}
