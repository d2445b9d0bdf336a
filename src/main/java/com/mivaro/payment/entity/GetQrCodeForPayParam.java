/*
 * Request parameters for fetching a payment QR code for a member number. Unlike the mHostUrl-based
 * requests here, its host comes from Configs.YMG_URL.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class GetQrCodeForPayParam extends JPostParams {

	//会员号
	public String custNo;
	
	/**
	 * 地址
	 */
	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	/**
	 * 协议
	 */
	@Override
	public String getAction() {
		return "snsmp/storePassengerFlowRsfService/getQrCodeForPay";
	}

	/**
	 * 是否json传输
	 */
	@Override
	public boolean isJson() {
		return true;
	}
}
