/*
 * Serializable row that splits a discount by distributor: an amount string with the distributor's
 * code and name. DisCount holds a list of these; nothing here adds the amounts up or checks them
 * against DisCount's discountAmts.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;

public class DiscountInfo implements Serializable {
	private String discountAmt;

	private String distributorCode;

	private String distributorName;

	public String getDiscountAmt() {
		return discountAmt;
	}

	public String getDistributorCode() {
		return distributorCode;
	}

	public String getDistributorName() {
		return distributorName;
	}

	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}

	public void setDistributorCode(String distributorCode) {
		this.distributorCode = distributorCode;
	}

	public void setDistributorName(String distributorName) {
		this.distributorName = distributorName;
	}
}
