/*
 * Serializable container pairing an overall discount string with a list of DiscountDetailVO rows,
 * held by Cart2PriceAndDisCountShowVO. Nothing here computes allDiscount from the list, so the two
 * are only as consistent as whoever sets them.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class Cart2DiscountMessageVO implements Serializable {

	private String allDiscount;

	private List<DiscountDetailVO> discountDetailList;

	public String getAllDiscount() {
		return allDiscount;
	}

	public List<DiscountDetailVO> getDiscountDetailList() {
		return discountDetailList;
	}

	public void setAllDiscount(String allDiscount) {
		this.allDiscount = allDiscount;
	}

	public void setDiscountDetailList(List<DiscountDetailVO> discountDetailList) {
		this.discountDetailList = discountDetailList;
	}
}
