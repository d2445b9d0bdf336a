/*
 * Serializable per-group entry holding item numbers, warehouse and pickup point codes, customer
 * contact, pickup address and time, and a delivery date and time slot; DeliverInfoParams carries a
 * list of these. Every field starts null, and each accessor stores or returns its value unchanged,
 * so nothing here ensures that the pickup fields and the delivery-date fields are filled
 * consistently.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自提信息表
 */
public class DeliveryInfoVO implements Serializable {

	private String commodityFundProvider;

	/**客户姓名*/
	private String customerName;

	/**客户电话*/
	private String customerTel;

	/**自配送-配送日期*/
	private String date;

	/**提货点编码*/
	private String deliveryCode;

	/**期望自提时间*/
	private String expectPickupTime;

	/**商品编码列表*/
	private List<String> itemNoList;

	/**提货地址*/
	private String pickupAddr;

	/**自配送：配送时段*/
	private String time;

	/**仓库编码*/
	private String warehouseCode;

	/**预卖活动ID*/
	private String yjhActivityId;

	/**k点编码*/
	private String kPoint;

	public String getCommodityFundProvider() {
		return commodityFundProvider;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public String getDate() {
		return date;
	}

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public String getExpectPickupTime() {
		return expectPickupTime;
	}

	public List<String> getItemNoList() {
		return itemNoList;
	}

	public String getPickupAddr() {
		return pickupAddr;
	}

	public String getTime() {
		return time;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public String getYjhActivityId() {
		return yjhActivityId;
	}

	public String getkPoint() {
		return kPoint;
	}

	public void setCommodityFundProvider(String commodityFundProvider) {
		this.commodityFundProvider = commodityFundProvider;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerTel(String customerTel) {
		this.customerTel = customerTel;
	}

	/**
	 * Plain string; no date format is checked.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public void setExpectPickupTime(String expectPickupTime) {
		this.expectPickupTime = expectPickupTime;
	}

	/**
	 * Stores the list reference as given, so items added later to the caller's list appear here
	 * too.
	 */
	public void setItemNoList(List<String> itemNoList) {
		this.itemNoList = itemNoList;
	}

	public void setPickupAddr(String pickupAddr) {
		this.pickupAddr = pickupAddr;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public void setYjhActivityId(String yjhActivityId) {
		this.yjhActivityId = yjhActivityId;
	}

	public void setkPoint(String kPoint) {
		this.kPoint = kPoint;
	}
}
