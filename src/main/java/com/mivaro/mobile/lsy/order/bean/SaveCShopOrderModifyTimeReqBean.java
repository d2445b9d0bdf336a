/*
 * Carries a new delivery date and the order item numbers it applies to, both as plain Strings set
 * and read through accessors.
 */
package com.mivaro.mobile.lsy.order.bean;

public class SaveCShopOrderModifyTimeReqBean {

	/**
	 * 修改后的配送日期
	 */
	private String deliveryTime;
	/**
	 * 订单号集合
	 */
	private String orderItemNos;

	public String getDeliveryTime() {
		return deliveryTime;
	}

	/**
	 * Returns one String even though it stands for several numbers, so the joining format is
	 * decided by whoever sets it.
	 */
	public String getOrderItemNos() {
		return orderItemNos;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setOrderItemNos(String orderItemNos) {
		this.orderItemNos = orderItemNos;
	}

}
