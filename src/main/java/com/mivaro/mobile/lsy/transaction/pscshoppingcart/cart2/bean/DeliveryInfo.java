/*
 * Serializable description of one delivery group in the cart: item numbers and images, date and
 * time strings, pickup mode and self-pickup details, freight text, and two ShippingTimeChangeDTO
 * objects, one general and one under the yjh prefix. Values are stored as given; nothing here
 * parses dates or checks that fields agree. The three members marked @Deprecated still read and
 * write their fields normally. setDeliveryTimeDesc differs from the other setters by returning
 * this, so it can be chained while the rest return void.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class DeliveryInfo implements Serializable {

	private String balanceDeadDesc;

	/**
	 * Kept as a string alongside balanceDeadDesc; nothing keeps the two in step.
	 */
	private String balanceDeadTime;

	private String cloudStorage;

	private String cloudStorageReason;

	@Deprecated
	private String commodityFundProvider;

	private String date;

	private String deliveryTimeDesc;

	@Deprecated
	private String deliveryWay;

	private String freightDesc;

	private String hopeArriveTime;

	/**
	 * Separate from itemNoList; nothing requires the two lists to line up index by index or have
	 * equal sizes.
	 */
	private List<String> imageUrlList;

	private List<String> itemNoList;

	/**
	 * Independent of date and time; setting one pair leaves the other unchanged.
	 */
	private String modifyDate;

	private String modifyTime;

	private String pickupMode;

	private String purchaserCloudHouse;

	private String selfDate;

	/**
	 * Null until set, and nothing links it to supportSelfPickup, so check it before reading pickup
	 * details even when that flag is set.
	 */
	private SelfPickupInfo selfPickupInfo;

	/**
	 * Independent of yjhShippingTimeChangeDTO; each setter replaces only its own field.
	 */
	private ShippingTimeChangeDTO shippingTimeChangeDTO;

	private String snDeliveryButton;

	/**
	 * Stored as a string, so any yes/no reading depends on the caller comparing its value.
	 */
	private String supportSelfPickup;

	private String time;

	private String yjhActivityId;

	private String yjhFlag;
	
	private ShippingTimeChangeDTO yjhShippingTimeChangeDTO;

	public String getBalanceDeadDesc() {
		return balanceDeadDesc;
	}

	public String getBalanceDeadTime() {
		return balanceDeadTime;
	}

	public String getCloudStorage() {
		return cloudStorage;
	}

	public String getCloudStorageReason() {
		return cloudStorageReason;
	}

	@Deprecated
	public String getCommodityFundProvider() {
		return commodityFundProvider;
	}

	public String getDate() {
		return date;
	}

	public String getDeliveryTimeDesc() {
		return deliveryTimeDesc;
	}

	@Deprecated
	public String getDeliveryWay() {
		return deliveryWay;
	}

	public String getFreightDesc() {
		return freightDesc;
	}

	public String getHopeArriveTime() {
		return hopeArriveTime;
	}

	public List<String> getImageUrlList() {
		return imageUrlList;
	}

	public List<String> getItemNoList() {
		return itemNoList;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public String getPickupMode() {
		return pickupMode;
	}

	public String getPurchaserCloudHouse() {
		return purchaserCloudHouse;
	}

	public String getSelfDate() {
		return selfDate;
	}

	public SelfPickupInfo getSelfPickupInfo() {
		return selfPickupInfo;
	}

	public ShippingTimeChangeDTO getShippingTimeChangeDTO() {
		return shippingTimeChangeDTO;
	}

	public String getSnDeliveryButton() {
		return snDeliveryButton;
	}

	public String getSupportSelfPickup() {
		return supportSelfPickup;
	}

	public String getTime() {
		return time;
	}

	public String getYjhActivityId() {
		return yjhActivityId;
	}

	public String getYjhFlag() {
		return yjhFlag;
	}

	public ShippingTimeChangeDTO getYjhShippingTimeChangeDTO() {
		return yjhShippingTimeChangeDTO;
	}

	public void setBalanceDeadDesc(String balanceDeadDesc) {
		this.balanceDeadDesc = balanceDeadDesc;
	}

	public void setBalanceDeadTime(String balanceDeadTime) {
		this.balanceDeadTime = balanceDeadTime;
	}

	public void setCloudStorage(String cloudStorage) {
		this.cloudStorage = cloudStorage;
	}

	public void setCloudStorageReason(String cloudStorageReason) {
		this.cloudStorageReason = cloudStorageReason;
	}

	@Deprecated
	public void setCommodityFundProvider(String commodityFundProvider) {
		this.commodityFundProvider = commodityFundProvider;
	}

	public void setDate(String date) {
		this.date = date;
	}
	
	/**
	 * Returns this so a caller can set the description and keep calling methods on the same
	 * object; the other setters return void and cannot be chained.
	 */
	public DeliveryInfo setDeliveryTimeDesc(String deliveryTimeDesc) {
		this.deliveryTimeDesc = deliveryTimeDesc;
		return this;
	}

	@Deprecated
	public void setDeliveryWay(String deliveryWay) {
		this.deliveryWay = deliveryWay;
	}

	public void setFreightDesc(String freightDesc) {
		this.freightDesc = freightDesc;
	}

	public void setHopeArriveTime(String hopeArriveTime) {
		this.hopeArriveTime = hopeArriveTime;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through
	 * getImageUrlList.
	 */
	public void setImageUrlList(List<String> imageUrlList) {
		this.imageUrlList = imageUrlList;
	}

	public void setItemNoList(List<String> itemNoList) {
		this.itemNoList = itemNoList;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public void setPickupMode(String pickupMode) {
		this.pickupMode = pickupMode;
	}

	public void setPurchaserCloudHouse(String purchaserCloudHouse) {
		this.purchaserCloudHouse = purchaserCloudHouse;
	}

	public void setSelfDate(String selfDate) {
		this.selfDate = selfDate;
	}

	public void setSelfPickupInfo(SelfPickupInfo selfPickupInfo) {
		this.selfPickupInfo = selfPickupInfo;
	}

	public void setShippingTimeChangeDTO(ShippingTimeChangeDTO shippingTimeChangeDTO) {
		this.shippingTimeChangeDTO = shippingTimeChangeDTO;
	}

	public void setSnDeliveryButton(String snDeliveryButton) {
		this.snDeliveryButton = snDeliveryButton;
	}

	public void setSupportSelfPickup(String supportSelfPickup) {
		this.supportSelfPickup = supportSelfPickup;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setYjhActivityId(String yjhActivityId) {
		this.yjhActivityId = yjhActivityId;
	}

	public void setYjhFlag(String yjhFlag) {
		this.yjhFlag = yjhFlag;
	}

	public void setYjhShippingTimeChangeDTO(ShippingTimeChangeDTO yjhShippingTimeChangeDTO) {
		this.yjhShippingTimeChangeDTO = yjhShippingTimeChangeDTO;
	}
}
