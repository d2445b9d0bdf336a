/*
 * Describes one payment of an order: method, source, amount, time, single-or-combined mode, card,
 * codes and a payment state. Every value is a String taken as delivered. A caller compares states
 * as text, such as "4", and parses amounts itself. The class is a plain holder with getters,
 * setters and a toString covering all twelve fields.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class EmPayInfo implements Serializable {

	/**
	 * Fixed serialization id, so earlier serialized forms stay readable after compatible changes.
	 */
	private static final long serialVersionUID = -8565357889624782471L;
	/**
	 * 支付类型,预存款	ACCOUNT_PAY,易付宝 EFUBAO_PAY,网银 BANK_PAY,货到付款 COD_PAY,支付宝 Alipay,微信WeChat
	 */
	private String payType;
	/**
	 * 支付来源,支付宝单项Alipay,微信WeChat,易付宝 EFUBAO_PAY,预付款	ACCOUNT_PAY
	 */
	private String payFrom;
	/**
	 *支付类型名称
	 */
	private String payTypeText;
	/**支付金额
	 */
	private String payAmount;
	/**
	 * 支付时间
	 */
	private String payTime;
	/**
	 *支付方式，1为当前支付 ，2为合并支付
	 */
	private String payWay;
	/**
	 * 支付方式名称，当前支付 ,合并支付
	 */
	private String payWayText;
	/**
	 * 支付卡号
	 */
	private String bankCard;
	/**
	 * 支付类型编码
	 */
	private String payCode;
	/**
	 *  易付宝支付序列号
	 */
	private String payOrderCode;
	/**
	 *  支付状态：0待支付	1支付要求平台待推送	2支付请求成功	3支付请求失败	4已支付（由第三方支付）	5已取消	6已支付（由平台调整状态）	-1支付失败
	 */
	private String payState;
	/**
	 *  支付状态文本
	 */
	private String payStateText;

	public String getBankCard() {
		return bankCard;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayCode() {
		return payCode;
	}

	public String getPayFrom() {
		return payFrom;
	}

	public String getPayOrderCode() {
		return payOrderCode;
	}

	/**
	 * State codes run from "-1" to "6" as text. Per the field note, both "4" and "6" mean paid, so
	 * a paid check has to accept both.
	 */
	public String getPayState() {
		return payState;
	}

	public String getPayStateText() {
		return payStateText;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayTypeText() {
		return payTypeText;
	}

	/**
	 * "1" means single payment and "2" means combined; payWayText carries the label, but nothing
	 * keeps the two in step.
	 */
	public String getPayWay() {
		return payWay;
	}

	public String getPayWayText() {
		return payWayText;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public void setPayFrom(String payFrom) {
		this.payFrom = payFrom;
	}

	public void setPayOrderCode(String payOrderCode) {
		this.payOrderCode = payOrderCode;
	}

	public void setPayState(String payState) {
		this.payState = payState;
	}

	public void setPayStateText(String payStateText) {
		this.payStateText = payStateText;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPayTypeText(String payTypeText) {
		this.payTypeText = payTypeText;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public void setPayWayText(String payWayText) {
		this.payWayText = payWayText;
	}

	/**
	 * Prints every field as held, bankCard included, with nulls shown as null.
	 */
	@Override
	public String toString() {
		return "EmPayInfo [payType=" + payType + ", payFrom=" + payFrom
				+ ", payTypeText=" + payTypeText
				+ ", payAmount=" + payAmount + ", payTime=" + payTime
				+ ", payWay=" + payWay
				+ ", payWayText=" + payWayText + ", bankCard=" + bankCard
				+ ", payCode=" + payCode + ", payOrderCode=" + payOrderCode
				+ ", payState=" + payState
				+ ", payStateText=" + payStateText;
	}

}
