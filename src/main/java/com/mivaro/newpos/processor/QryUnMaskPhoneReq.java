/*
 * Requests the unmasked phone details for a customer and an order; both identifiers are set
 * through setters and are null until then. isJson returns false here, which sets this request
 * apart from most of its JSON-flagged siblings.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryUnMaskPhoneReq extends JPostParams{
	/**
	 * 客户id
	 */
	private String custNum;
	
	/**
	 * 订单号
	 */
	private String omsOrderId;

	public String getCustNum() {
		return custNum;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getOmsOrderId() {
		return omsOrderId;
	}

	public void setCustNum(String custNum) {
		this.custNum = custNum;
	}

	public void setOmsOrderId(String omsOrderId) {
		this.omsOrderId = omsOrderId;
	}

	@Override
	public String getAction() {
		return "/order/queryUnMaskPhoneInfo.do";
	}

	@Override
	public boolean isJson() {
		return false;
	}
	
	
}
