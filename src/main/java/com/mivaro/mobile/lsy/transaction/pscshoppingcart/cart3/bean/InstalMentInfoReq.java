/*
 * Plain request holder with thirteen String fields that describe one instalment choice and the
 * payment channel it applies to. It has no constructor arguments, validation or defaults, so any
 * field that is not set stays null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

/**
 * Unlike HsrPayInfo or PayType, this class is not Serializable, so it cannot be put into an Intent
 * or Bundle as a Serializable extra.
 */
public class InstalMentInfoReq {
    /**
     * The amount is text, and no unit or number format is enforced here.
     */
    private String payMoney;
    private String payTypeCode;
    private String payChannelCode;
    private String providerCode;
    private String instalment;
    private String rate;
    private String rateType;
    private String repaymentType;
    private String repaymentDay;
    private String projectCode;
    private String rcsCode;
    private String quotaType;
    private String queryBizNo;

    public String getInstalment() {
		return instalment;
	}

	public String getPayChannelCode() {
		return payChannelCode;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public String getPayTypeCode() {
		return payTypeCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public String getQueryBizNo() {
		return queryBizNo;
	}

	public String getQuotaType() {
		return quotaType;
	}

	public String getRate() {
		return rate;
	}

	public String getRateType() {
		return rateType;
	}

	public String getRcsCode() {
		return rcsCode;
	}

	public String getRepaymentDay() {
		return repaymentDay;
	}

	public String getRepaymentType() {
		return repaymentType;
	}

	public void setInstalment(String instalment) {
		this.instalment = instalment;
	}

	public void setPayChannelCode(String payChannelCode) {
		this.payChannelCode = payChannelCode;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayTypeCode(String payTypeCode) {
		this.payTypeCode = payTypeCode;
	}
	
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	public void setQueryBizNo(String queryBizNo) {
		this.queryBizNo = queryBizNo;
	}

	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public void setRcsCode(String rcsCode) {
		this.rcsCode = rcsCode;
	}

	public void setRepaymentDay(String repaymentDay) {
		this.repaymentDay = repaymentDay;
	}

	/**
	 * Stores the value as given; this class never checks it against the instalment or
	 * repayment-day fields.
	 */
	public void setRepaymentType(String repaymentType) {
		this.repaymentType = repaymentType;
	}
}
