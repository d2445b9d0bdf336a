/*
 * The public fields are the payload for removing a prepaid-card payment line. The overrides give
 * the JPostParams base the host Configs.mHostUrl, the deletePayment action and isJson true.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public  class DeleteSNCardPayLineParam extends JPostParams {

	public String storeCode;
	public String mergeNo;
	public String cashierId;
	public String systemSource;
	public String payCode;
	public String couponId; // 卡券号
	public String couponType; // 优惠券种类ID



	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/prepaidcard/deletePayment.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
