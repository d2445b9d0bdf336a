/*
 * Request parameters for the cart2 actual-amount calculation: a caller sets actualTotalDiscount,
 * cart2No and customerNo through setters, and the overrides point the request at Configs.mHostUrl
 * with isJson true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CalActualReq extends JPostParams {

	/**
	 * Held as a String, so the discount figure is passed as text, not as a numeric type.
	 */
	private String actualTotalDiscount;
	private String cart2No;
	private String customerNo;

	public String getActualTotalDiscount() {
		return actualTotalDiscount;
	}

	public String getCart2No() {
		return cart2No;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public void setActualTotalDiscount(String actualTotalDiscount) {
		this.actualTotalDiscount = actualTotalDiscount;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	@Override
	public String getAction() {
		return "/cart2/calActual.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
