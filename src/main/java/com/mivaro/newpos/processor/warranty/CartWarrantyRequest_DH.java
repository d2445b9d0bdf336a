/*
 * Carries the same cart and customer numbers, flag-driven host kind and paths as
 * CartWarrantyRequest, but extends JPostParams instead of JGetParams. Because dhhost and getAction
 * each read DHConfig.isDhYMG on every call, the host kind and path match only if the flag does not
 * change between those two calls.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CartWarrantyRequest_DH extends JPostParams {
	private String cartNo;
	private String customerNo;

	@Override
	public DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHHOST.CSF;
		} else {
			return DHHOST.DEFAULT;
		}
	}

	public String getAction() {
		if (DHConfig.isDhYMG) {
			return "/defer/queryCartWarrantyList";
		} else {
			return "/defer/queryCartWarList.do";
		}
	}

	public String getCartNo() {
		return cartNo;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public void setCartNo(String cartNo) {
		this.cartNo = cartNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
