/*
 * Serializable holder of a loan's amount, its length in days and its daily rate, all as unparsed
 * Strings; no values are derived here.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape.
 */
public class LoanAgreementInfo implements Serializable {
    /** 借款金额 */
    private String pledgeAmount;
    /** 借款天数 */
    private String pledgeDay;
    /** 日利率 */
    private String rateOfDay;

    public String getPledgeAmount() {
        return pledgeAmount;
    }

    public String getPledgeDay() {
        return pledgeDay;
    }

    public String getRateOfDay() {
        return rateOfDay;
    }

    public void setPledgeAmount(String pledgeAmount) {
        this.pledgeAmount = pledgeAmount;
    }

    public void setPledgeDay(String pledgeDay) {
        this.pledgeDay = pledgeDay;
    }

    public void setRateOfDay(String rateOfDay) {
        this.rateOfDay = rateOfDay;
    }
}
