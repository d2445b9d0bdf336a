/*
 * Reports a completed MIS card payment to noticeMisConsume on Configs.mHostUrl. The transaction
 * goes in consume, which is marked as a JSON string, next to store, user, cashier, source, order
 * and staff identifiers.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public  class ICBCPayResultParam  extends JPostParams {

	public String storeCode;
	public String userId;
	public String cashierNo;
	public String systemSource;
	public String mergeOrderId;
	public String consume;//json String
	public String confirmStaffId;


	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/misPay/noticeMisConsume.do";
	}

	/**
	 * 是否json传输
	 */
	@Override
	public boolean isJson() {
		return true;
	}
}
