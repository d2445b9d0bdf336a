/*
 * Serializable discount entry with an amount, name, type, a per-distributor DiscountInfo list and
 * a string flag that encodes whether it is selected. discountFlag decides the result: isSelected
 * recomputes the boolean from it on every call, and setSelected writes both.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class DisCount implements Serializable {
	private String discountAmts;

	private String discountFlag;

	private List<DiscountInfo> discountInfo;

	private String discountName;

	private String discountType;

	private boolean isSelected;

	public String getDiscountAmts() {
		return discountAmts;
	}

	public String getDiscountFlag() {
		return discountFlag;
	}

	public List<DiscountInfo> getDiscountInfo() {
		return discountInfo;
	}

	public String getDiscountName() {
		return discountName;
	}

	public String getDiscountType() {
		return discountType;
	}

	/**
	 * Any flag other than "0", including null, reads as selected; for example "1" or "2" gives
	 * true and "0" gives false.
	 */
	public boolean isSelected() {
		isSelected = "0".equals(discountFlag) ? false : true;
		return isSelected;
	}

	public void setDiscountAmts(String discountAmts) {
		this.discountAmts = discountAmts;
	}

	/**
	 * Changes what isSelected reports on its next call, since that call refreshes the boolean
	 * field from this flag.
	 */
	public void setDiscountFlag(String discountFlag) {
		this.discountFlag = discountFlag;
	}

	public void setDiscountInfo(List<DiscountInfo> discountInfo) {
		this.discountInfo = discountInfo;
	}

	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
		setDiscountFlag(selected ? "1" : "0");
	}
}
