/*
 * JSON POST bean for the qualification query action on the configured host. It carries an order
 * id, pay channel and type, ticket channel, order fee, shop code and customer number.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class QryQualificationReq extends JPostParams {

	/**
	 * All seven fields start null and are filled only through their setters.
	 */
	private String orderId;
	private String payChannel;
	private String payType;

	private String ticketChannel;

	/**
	 * The fee is kept as a string, and its format is left to the caller.
	 */
	private String orderFee;
	private String shopCode;
	private String cusNum;
	
	

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public String getTicketChannel() {
		return ticketChannel;
	}

	public void setTicketChannel(String ticketChannel) {
		this.ticketChannel = ticketChannel;
	}

	public String getOrderFee() {
		return orderFee;
	}

	public void setOrderFee(String orderFee) {
		this.orderFee = orderFee;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getCusNum() {
		return cusNum;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Override
	public String getAction() {
		return "/redpacket/queryQualification.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	
}
