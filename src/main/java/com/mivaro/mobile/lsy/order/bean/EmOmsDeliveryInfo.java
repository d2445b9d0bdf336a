/*
 * Serializable holder for an order line's delivery details: a nested EmOrderDeliveryInfo, delivery
 * and install times and tips, order and item codes, order state code and text, a string list, a
 * time tip, and the maker's phone and name. Every value passes through its setter and getter
 * unchanged with no checks, and toString joins them all into one labelled line.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取订单物流信息bean
 */
public class EmOmsDeliveryInfo implements Serializable {
	/**
	 * Fixed value, so serialized forms stay readable across compatible changes to this class.
	 */
	private static final long serialVersionUID = 5237488846308710844L;
	/**
	 * Null until set. When it is set, this object's toString calls the nested object's own
	 * toString.
	 */
	private EmOrderDeliveryInfo orderDeliveryInfo;
	private String deliveryTime;
	private String installTip;
	private String installTime;
	private String b2bOrderCode;
	private String b2bOrderItemCode;
	/**
	 * The state code and state text are separate fields, and neither setter updates the other.
	 */
	private String b2bOrderState;
	private String b2bOrderStateText;
	/**
	 * May be null. toString prints it with the list's own format, for example [a, b].
	 */
	private List<String> placeHolderStr;
	/** 时间；状态*/
	private String b2bOrderTimeTip;
	/** 厂家电话*/
	private String factoryPhone;
	/** 厂家名称*/
	private String factoryName;
	
	public String getB2bOrderCode() {
		return b2bOrderCode;
	}
	public String getB2bOrderItemCode() {
		return b2bOrderItemCode;
	}
	public String getB2bOrderState() {
		return b2bOrderState;
	}
	public String getB2bOrderStateText() {
		return b2bOrderStateText;
	}
	public String getB2bOrderTimeTip() {
		return b2bOrderTimeTip;
	}
	public String getDeliveryTime() {
		return deliveryTime;
	}
	public String getFactoryName() {
		return factoryName;
	}
	public String getFactoryPhone() {
		return factoryPhone;
	}
	public String getInstallTime() {
		return installTime;
	}
	public String getInstallTip() {
		return installTip;
	}
	public EmOrderDeliveryInfo getOrderDeliveryInfo() {
		return orderDeliveryInfo;
	}
	public List<String> getPlaceHolderStr() {
		return placeHolderStr;
	}
	public void setB2bOrderCode(String b2bOrderCode) {
		this.b2bOrderCode = b2bOrderCode;
	}
	public void setB2bOrderItemCode(String b2bOrderItemCode) {
		this.b2bOrderItemCode = b2bOrderItemCode;
	}
	public void setB2bOrderState(String b2bOrderState) {
		this.b2bOrderState = b2bOrderState;
	}
	public void setB2bOrderStateText(String b2bOrderStateText) {
		this.b2bOrderStateText = b2bOrderStateText;
	}
	public void setB2bOrderTimeTip(String b2bOrderTimeTip) {
		this.b2bOrderTimeTip = b2bOrderTimeTip;
	}
	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}
	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}
	public void setFactoryPhone(String factoryPhone) {
		this.factoryPhone = factoryPhone;
	}
	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}
	public void setInstallTip(String installTip) {
		this.installTip = installTip;
	}
	public void setOrderDeliveryInfo(EmOrderDeliveryInfo orderDeliveryInfo) {
		this.orderDeliveryInfo = orderDeliveryInfo;
	}
	/**
	 * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
	 * list show through here.
	 */
	public void setPlaceHolderStr(List<String> placeHolderStr) {
		this.placeHolderStr = placeHolderStr;
	}
	/**
	 * Labels each field in declaration order, from orderDeliveryInfo through factoryName, leaving
	 * out serialVersionUID. A null field prints as "null".
	 */
	@Override
	public String toString() {
		return "OmsDeliveryInfo [orderDeliveryInfo=" + orderDeliveryInfo + ", deliveryTime=" + deliveryTime
				+ ", installTip=" + installTip + ", installTime=" + installTime + ", b2bOrderCode=" + b2bOrderCode
				+ ", b2bOrderItemCode=" + b2bOrderItemCode + ", b2bOrderState=" + b2bOrderState + ", b2bOrderStateText="
				+ b2bOrderStateText + ", placeHolderStr=" + placeHolderStr + ", b2bOrderTimeTip=" + b2bOrderTimeTip
				+ ", factoryPhone=" + factoryPhone + ", factoryName=" + factoryName;
	}
}
