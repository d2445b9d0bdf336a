/*
 * Serializable invoice and recipient details for the cart, all held as plain strings. Every field
 * except invoiceFlag starts as an empty string, so a new instance returns "" rather than null from
 * those getters, while getInvoiceFlag returns null until set. The setters accept null and
 * overwrite the default, so the empty-string starting value lasts only until a caller passes null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

/**
 * 购物车发票信息
 */
public class Cart2InvoiceInfoVO implements Serializable {

	/**是否提供发票*/
	private String invoiceFlag;

	/**发票类型标识*/
	private String invoiceTypeFlag = "";

	/**发票类型说明*/
	private String invoiceTypeDesc = "";

	/**提示信息*/
	private String invoiceTip = "";

	/**收件人*/
	private String receiveName = "";

	/**收件人联系方式*/
	private String receiveTel = "";

	/**收件人地址信息：省市*/
	private String receiveArea = "";

	/**详细地址（街道+门牌号信息+建筑名称）*/
	private String receiveAddr = "";

	public String getInvoiceFlag() {
		return invoiceFlag;
	}

	public String getInvoiceTip() {
		return invoiceTip;
	}

	public String getInvoiceTypeDesc() {
		return invoiceTypeDesc;
	}

	public String getInvoiceTypeFlag() {
		return invoiceTypeFlag;
	}

	public String getReceiveAddr() {
		return receiveAddr;
	}

	public String getReceiveArea() {
		return receiveArea;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public String getReceiveTel() {
		return receiveTel;
	}

	/**
	 * No check ties the type, tip or recipient fields to this flag; they keep their values
	 * whatever the flag is set to.
	 */
	public void setInvoiceFlag(String invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	public void setInvoiceTip(String invoiceTip) {
		this.invoiceTip = invoiceTip;
	}

	public void setInvoiceTypeDesc(String invoiceTypeDesc) {
		this.invoiceTypeDesc = invoiceTypeDesc;
	}

	public void setInvoiceTypeFlag(String invoiceTypeFlag) {
		this.invoiceTypeFlag = invoiceTypeFlag;
	}

	public void setReceiveAddr(String receiveAddr) {
		this.receiveAddr = receiveAddr;
	}

	public void setReceiveArea(String receiveArea) {
		this.receiveArea = receiveArea;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public void setReceiveTel(String receiveTel) {
		this.receiveTel = receiveTel;
	}
}
