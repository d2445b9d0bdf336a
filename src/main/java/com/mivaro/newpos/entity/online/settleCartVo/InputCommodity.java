/*
 * Plain data holder for one input item: an item number, a delivery type, a pickup type, and a
 * self-take shop code and locale code. All five are strings, set and read through getters and
 * setters. Unlike the other types in this package it is not Parcelable and has only the implicit
 * no-argument constructor, so it cannot be written into a Parcel or Bundle as a Parcelable.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

public class InputCommodity {

	private String itemNo;
	private String deliveryType;
	private String pickupType;
	private String selfTakeShopCode;
	private String selfTakeLocaleCode;
	
	public String getDeliveryType() {
		return deliveryType;
	}
	public String getItemNo() {
		return itemNo;
	}
	public String getPickupType() {
		return pickupType;
	}
	public String getSelfTakeLocaleCode() {
		return selfTakeLocaleCode;
	}
	public String getSelfTakeShopCode() {
		return selfTakeShopCode;
	}
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public void setPickupType(String pickupType) {
		this.pickupType = pickupType;
	}
	public void setSelfTakeLocaleCode(String selfTakeLocaleCode) {
		this.selfTakeLocaleCode = selfTakeLocaleCode;
	}
	public void setSelfTakeShopCode(String selfTakeShopCode) {
		this.selfTakeShopCode = selfTakeShopCode;
	}
	@Override
	public String toString() {
		// All five fields are concatenated in declaration order, and null values print as "null".
		return "InputCommodity [itemNo=" + itemNo + ", deliveryType=" + deliveryType + ", pickupType=" + pickupType
				+ ", selfTakeShopCode=" + selfTakeShopCode + ", selfTakeLocaleCode=" + selfTakeLocaleCode;
	}
}
