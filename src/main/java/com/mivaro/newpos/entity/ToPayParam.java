/*
 * Holds the values sent with a to-pay request: cashier and employee ids, store and site codes,
 * per-item amount lines, a total amount and invoice details. It only stores values, with no
 * validation or logic. Most fields are private behind a getter and setter pair. Some are public
 * fields read and assigned directly, and a few public ones also have accessors. Any value,
 * including null, is accepted and handed back unchanged.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class ToPayParam {
	private String cashierId;
	private String employeeId;
	/**
	 * Item amount lines for the request; preOrderIdList uses the same element type.
	 */
	private List<ItemAmoutRelBean> itemAmoutRel;
	private String labelType;
	private String memberCustId;
	private String payOrderId;
	private String realEmployeeId;
	private String siteCode;
	private String storeCode;
	private String systemSource;
	/**
	 * The only numeric field; every other value here is held as text.
	 */
	private double totalAmount;
	private String invoiceType;
	private String invoiceTitle;
	private String taxPayerNo;
	/**
	 * These public fields have no accessors in this class, so callers read and assign them
	 * directly.
	 */
	public String accntBank;
	public String bankAccntNum;
	/**
	 * invoiceForm and invoiceMobile are public but also have accessors; both routes reach the same
	 * field.
	 */
	public String invoiceForm;
	public String invoiceMobile;
	private List<ItemAmoutRelBean> preOrderIdList;
	public String cardReceivePhoneNumber;

	private String relationPosFlag;

	public String getRelationPosFlag() {
		return relationPosFlag;
	}

	public void setRelationPosFlag(String relationPosFlag) {
		this.relationPosFlag = relationPosFlag;
	}

	public List<ItemAmoutRelBean> getPreOrderIdList() {
		return preOrderIdList;
	}

	public void setPreOrderIdList(List<ItemAmoutRelBean> preOrderIdList) {
		this.preOrderIdList = preOrderIdList;
	}

	public String getInvoiceMobile() {
		return invoiceMobile;
	}

	public void setInvoiceMobile(String invoiceMobile) {
		this.invoiceMobile = invoiceMobile;
	}

	public String getInvoiceForm() {
		return invoiceForm;
	}

	public void setInvoiceForm(String invoiceForm) {
		this.invoiceForm = invoiceForm;
	}

	/**
	 * Public, like regPhone below, with no accessors.
	 */
	public String regAddr;

	public String regPhone;

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public String getTaxPayerNo() {
		return taxPayerNo;
	}

	public void setTaxPayerNo(String taxPayerNo) {
		this.taxPayerNo = taxPayerNo;
	}

	public String getCashierId() {
		return cashierId;
	}

	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public List<ItemAmoutRelBean> getItemAmoutRel() {
		return itemAmoutRel;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list are visible through
	 * getItemAmoutRel.
	 */
	public void setItemAmoutRel(List<ItemAmoutRelBean> itemAmoutRel) {
		this.itemAmoutRel = itemAmoutRel;
	}

	public String getLabelType() {
		return labelType;
	}

	public void setLabelType(String labelType) {
		this.labelType = labelType;
	}

	public String getMemberCustId() {
		return memberCustId;
	}

	public void setMemberCustId(String memberCustId) {
		this.memberCustId = memberCustId;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public String getRealEmployeeId() {
		return realEmployeeId;
	}

	public void setRealEmployeeId(String realEmployeeId) {
		this.realEmployeeId = realEmployeeId;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getSystemSource() {
		return systemSource;
	}

	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Accepts any double without checks, including negative values and NaN.
	 */
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
}
