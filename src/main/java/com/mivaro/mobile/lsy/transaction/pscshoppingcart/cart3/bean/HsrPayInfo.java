/*
 * Serializable holder for one payment's amounts and its payment options: a total, pledge and cash
 * amount, one HsrPayType instruction, and two lists of PayType entries. It has no logic beyond
 * getters, setters and a toString for logging.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 核算核准支付信息
 */
public class HsrPayInfo implements Serializable{
	/**
	 * A fixed serialVersionUID keeps stored or passed instances readable across builds, as long as
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = -4455877318847625462L;
	/** 总额*/
    private String totalAmount;
    /** 抵押额(核算核准额度)*/
    private String pledgeAmount;
    /** 净现(对公对私抵押额之外的净现金支付部分)*/
    private String  cashAmount;
    /** 预授权指令信息*/
    private HsrPayType hsrPayType;
    /** 可用预授权余额 Hsr*/
    private List<PayType> payTypeList;
    /** 可用对公支付方式 NetBank*/
    private List<PayType> bankPayTypeList;

    public List<PayType> getBankPayTypeList() {
		return bankPayTypeList;
	}

	/**
	 * All three amounts are Strings, so any sum or comparison must parse them first and handle
	 * null.
	 */
	public String getCashAmount() {
		return cashAmount;
	}

	public HsrPayType getHsrPayType() {
		return hsrPayType;
	}

	public List<PayType> getPayTypeList() {
		return payTypeList;
	}

	public String getPledgeAmount() {
		return pledgeAmount;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getBankPayTypeList.
	 */
	public void setBankPayTypeList(List<PayType> bankPayTypeList) {
		this.bankPayTypeList = bankPayTypeList;
	}

	public void setCashAmount(String cashAmount) {
		this.cashAmount = cashAmount;
	}

	public void setHsrPayType(HsrPayType hsrPayType) {
		this.hsrPayType = hsrPayType;
	}

	public void setPayTypeList(List<PayType> payTypeList) {
		this.payTypeList = payTypeList;
	}

	public void setPledgeAmount(String pledgeAmount) {
		this.pledgeAmount = pledgeAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

    @Override
    public String toString() {
        return "HsrPayInfo [totalAmount=" + totalAmount + ", pledgeAmount="
                + pledgeAmount + ", cashAmount=" + cashAmount + ", hsrPayType="
                + hsrPayType + ", payTypeList=" + payTypeList + "" ;
    }
}
