/*
 * Holds the values for updating an invoice header: a cart head id, customer number, invoice type,
 * company registration, tax and bank details, recipient contact details and region codes. Every
 * field starts as the empty string, so a field that is never set reads back as empty text rather
 * than null.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

public class UpdateInvoiceHeaderBean {

	private String cartHeadId = "";

	/**
	 * Unlike the other fields, this one is public, so it can be changed directly as well as
	 * through setCustNo.
	 */
	public String custNo = "";

	private String invoiceType = "";

	private String companyName = "";

	private String taxNo = "";

	private String regAddress = "";

	private String regTel = "";

	private String regBank = "";

	private String regAccount = "";

	private String receiveName = "";

	private String receiveTel = "";

	private String receiveAddress = "";

	private String provCode = "";

	private String cityCode = "";

	private String districtCode = "";

	/**
	 * Only region codes are held here, with no names, whereas the response beans pair each region
	 * code with a name.
	 */
	private String townCode = "";

	/**
	 * Setters store the argument as given, so passing null replaces the empty default with null;
	 * callers that rely on fields never being null must pass empty text instead.
	 */
	public void setCartHeadId (String headId) {
		this.cartHeadId =headId;
	}

	public void setCustNo (String custNo) {
		this.custNo =custNo;
	}

	public void setInvoiceType (String type) {
		this.invoiceType=type;
	}

	public void setCompanyName (String name) {
		this.companyName=name;
	}

	public void setTaxNo (String taxNo) {
		this.taxNo =taxNo;
	}

	public void setRegAddress (String address) {
		this.regAddress =address;
	}

	public void setRegTel (String regTel) {
		this.regTel =regTel;
	}

	public void setRegBank (String regBank) {
		this.regBank =regBank;
	}

	public void setRegAccount (String regAccount) {
		this.regAccount =regAccount;
	}

	public void setReceiveName (String receiveName) {
		this.receiveName =receiveName;
	}

	public void setReceiveTel (String receiveTel) {
		this.receiveTel =receiveTel;
	}

	public void setReceiveAddress (String receiveAddress) {
		this.receiveAddress =receiveAddress;
	}

	public void setProvCode (String provCode) {
		this.provCode =provCode;
	}

	public void setCityCode (String cityCode) {
		this.cityCode =cityCode;
	}

	public void setDistrictCode (String districtCode) {
		this.districtCode =districtCode;
	}

	public void setTownCode (String townCode) {
		this.townCode =townCode;
	}

	public String getCartHeadId () {
		return cartHeadId ;
	}

	public String getCustNo () {
		return custNo;
	}

	public String getInvoiceType () {
		return invoiceType;
	}

	public String getCompanyName () {
		return companyName;
	}

	public String getTaxNo () {
		return taxNo;
	}

	public String getRegAddress () {
		return regAddress;
	}

	public String getRegTel () {
		return regTel;
	}

	public String getRegBank () {
		return regBank;
	}

	public String getRegAccount () {
		return regAccount;
	}

	public String getReceiveName () {
		return receiveName;
	}

	public String getReceiveTel () {
		return receiveTel;
	}

	public String getReceiveAddress () {
		return receiveAddress;
	}

	public String getProvCode () {
		return provCode;
	}

	public String getCityCode () {
		return cityCode;
	}

	public String getDistrictCode () {
		return districtCode;
	}

	public String getTownCode () {
		return townCode;
	}
}
