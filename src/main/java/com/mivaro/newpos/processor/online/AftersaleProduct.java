/*
 * Plain holder for one after-sale product line: its item number, commodity code, quantity and
 * price, all kept as strings behind paired getters and setters. Values are stored as given, with
 * no parsing or checks, so the quantity and price may hold any text or null. MainProduct holds
 * these in its aftersaleProductList.
 */
package com.mivaro.newpos.processor.online;

/**
 * 售后商品
 * 
 *
 */
public class AftersaleProduct {

	/**
	 *售后商品行号
	 */
	private String aftersaleProductItemNo;

	/**
	 *售后商品编码
	 */
	private String aftersaleCommdtyCode;

	/**
	 *售后商品数量
	 */
	private String aftersaleProductQty;

	/**
	 *售后商品价格
	 */
	private String aftersaleProductPrice;

	public String getAftersaleCommdtyCode() {
		return aftersaleCommdtyCode;
	}

	public String getAftersaleProductItemNo() {
		return aftersaleProductItemNo;
	}

	public String getAftersaleProductPrice() {
		return aftersaleProductPrice;
	}

	public String getAftersaleProductQty() {
		return aftersaleProductQty;
	}

	public void setAftersaleCommdtyCode(String aftersaleCommdtyCode) {
		this.aftersaleCommdtyCode = aftersaleCommdtyCode;
	}

	public void setAftersaleProductItemNo(String aftersaleProductItemNo) {
		this.aftersaleProductItemNo = aftersaleProductItemNo;
	}

	public void setAftersaleProductPrice(String aftersaleProductPrice) {
		this.aftersaleProductPrice = aftersaleProductPrice;
	}

	public void setAftersaleProductQty(String aftersaleProductQty) {
		this.aftersaleProductQty = aftersaleProductQty;
	}

	@Override
	public String toString() {
		// String concatenation prints an unset field as the text null, so a half-filled object can
		// still be logged without a null check.
		return "AftersaleProduct [aftersaleProductItemNo="
				+ aftersaleProductItemNo + ", aftersaleCommdtyCode="
				+ aftersaleCommdtyCode + ", aftersaleProductQty="
				+ aftersaleProductQty + ", aftersaleProductPrice="
				+ aftersaleProductPrice;
	}

}
