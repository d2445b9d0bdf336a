/*
 * GET parameter bean for the order detail action on the configured host, with isJson returning
 * false. It carries a card number, an order id, a merge id and a QR flag through plain getters and
 * setters.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.payment.config.Configs;

public class OrderDetailRequest extends JGetParams{

	private String memInCardNo;
	private String orderId;
	private String posMergeId;
	/**
	 * Starts as false and stays false unless setWhetherCallQrCode is called.
	 */
	private boolean whetherCallQrCode;
	
	public String getMemInCardNo() {
		return memInCardNo;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPosMergeId() {
		return posMergeId;
	}
	public boolean isWhetherCallQrCode() {
		return whetherCallQrCode;
	}
	public void setMemInCardNo(String memInCardNo) {
		this.memInCardNo = memInCardNo;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPosMergeId(String posMergeId) {
		this.posMergeId = posMergeId;
	}
	public void setWhetherCallQrCode(boolean whetherCallQrCode) {
		this.whetherCallQrCode = whetherCallQrCode;
	}
	
	public OrderDetailRequest() {
		
	}

	
	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public boolean isJson() {
		return false;
	}

	@Override
	public String getAction() {
		return "/order/orderDetail.do";
	}
	
}
