/*
 * Serializable record of one pre-authorised payment instruction and the payment details tied to
 * it. Every value, including flags, limits and amounts, is kept as a String exactly as set, so
 * callers compare and parse them themselves. It holds the same fields as PayType and adds
 * providerClause, providerName and a list of Project entries. The two classes share no supertype,
 * so neither can stand in for the other.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 核算核准支付指令及对公支付信息
 */
public class HsrPayType implements Serializable{
	
	/**
	 * An explicit serialVersionUID keeps the serialized form's identity stable when the class
	 * changes in compatible ways.
	 */
	private static final long serialVersionUID = -4543331497981371257L;
	/** 支付方式 */
    private String payTypeCode;
    /** 支付渠道 */
    private String payChannelCode;
    /** 支付提供商编码 */
    private String providerCode;
    /** 支付方式地址 */
    private String payTypeIconUrl;
    /** 是否可用 */
    private String canUse;
    /** 禁用原因 */
    private String noUseReason;
    /** 单笔限额 */
    private String singleLimit;
    /** 当日限额 */
    private String dayLimit;
    /** 当月限额 */
    private String monthLimit;
    /** 账户可用金额 */
    private String accountAmount;
    /**
     * 用于银行卡支付，其他类型的支付方式不需要填写
     */
    private String cardNo;
    /** 支付名称 */
    private String payName;
    /** 银行名称 */
    private String bankName;
    /** 是否为默认 1默认,0非默认 */
    private String isChecked;
    /** 银行的URL */
    private String bankIconUrl;
    /** 支付额度或者支付渠道的唯一标识 */
    private String tradeToken;
    /**
     * 核准支付指令专用 指令编号
     */
    private String cardToken;
    /**
     * 核准支付指令 专用 商户服务条款URL
     */
    private String providerClause;
    /**
     * 核准支付指令 专用 商户指令名称
     */
    private String providerName;
    /** 指令描述 */
    private String desc;
    
    /**
     * Projects attached to this instruction. The list is stored and returned by reference, so
     * changes made through the getter reach this object.
     */
    private List<Project> projectList;
    
	public String getAccountAmount() {
		return accountAmount;
	}

	public String getBankIconUrl() {
		return bankIconUrl;
	}

	public String getBankName() {
		return bankName;
	}

	/**
	 * Returns the availability flag as raw text. Nothing maps it to a boolean here, so callers
	 * compare it with the string the server sends.
	 */
	public String getCanUse() {
		return canUse;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardToken() {
		return cardToken;
	}

	public String getDayLimit() {
		return dayLimit;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * The default flag is a String, so a check needs string equality such as
	 * "1".equals(getIsChecked()), which also counts null as not default.
	 */
	public String getIsChecked() {
		return isChecked;
	}

	public String getMonthLimit() {
		return monthLimit;
	}

	public String getNoUseReason() {
		return noUseReason;
	}

	public String getPayChannelCode() {
		return payChannelCode;
	}

	public String getPayName() {
		return payName;
	}

	public String getPayTypeCode() {
		return payTypeCode;
	}

	public String getPayTypeIconUrl() {
		return payTypeIconUrl;
	}
	
	public List<Project> getProjectList() {
		return projectList;
	}

	public String getProviderClause() {
		return providerClause;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public String getProviderName() {
		return providerName;
	}

	/**
	 * Limits come back unparsed, so comparing one with an order amount needs numeric parsing, and
	 * a null or non-numeric value must be handled first.
	 */
	public String getSingleLimit() {
		return singleLimit;
	}

	public String getTradeToken() {
		return tradeToken;
	}

	public void setAccountAmount(String accountAmount) {
		this.accountAmount = accountAmount;
	}

	public void setBankIconUrl(String bankIconUrl) {
		this.bankIconUrl = bankIconUrl;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCanUse(String canUse) {
		this.canUse = canUse;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	public void setCardToken(String cardToken) {
		this.cardToken = cardToken;
	}

	public void setDayLimit(String dayLimit) {
		this.dayLimit = dayLimit;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

	public void setMonthLimit(String monthLimit) {
		this.monthLimit = monthLimit;
	}

	public void setNoUseReason(String noUseReason) {
		this.noUseReason = noUseReason;
	}

	public void setPayChannelCode(String payChannelCode) {
		this.payChannelCode = payChannelCode;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayTypeCode(String payTypeCode) {
		this.payTypeCode = payTypeCode;
	}

	public void setPayTypeIconUrl(String payTypeIconUrl) {
		this.payTypeIconUrl = payTypeIconUrl;
	}

	/**
	 * Stores the given list itself; null is accepted and is later returned by getProjectList.
	 */
	public void setProjectList(List<Project> projectList) {
		this.projectList = projectList;
	}

	public void setProviderClause(String providerClause) {
		this.providerClause = providerClause;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public void setSingleLimit(String singleLimit) {
		this.singleLimit = singleLimit;
	}

	public void setTradeToken(String tradeToken) {
		this.tradeToken = tradeToken;
	}

	/**
	 * Builds one line of text for logs. projectList is printed through List.toString, which calls
	 * each Project's own toString.
	 */
	@Override
	public String toString() {
		return "HsrPayType [payTypeCode=" + payTypeCode + ", payChannelCode="
				+ payChannelCode + ", providerCode=" + providerCode
				+ ", payTypeIconUrl=" + payTypeIconUrl + ", canUse=" + canUse
				+ ", noUseReason=" + noUseReason + ", singleLimit="
				+ singleLimit + ", dayLimit=" + dayLimit + ", monthLimit="
				+ monthLimit + ", accountAmount=" + accountAmount + ", cardNo="
				+ cardNo + ", payName=" + payName + ", bankName=" + bankName
				+ ", isChecked=" + isChecked + ", bankIconUrl=" + bankIconUrl
				+ ", tradeToken=" + tradeToken + ", projectList=" + projectList;
	}

}
