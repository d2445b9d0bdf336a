/*
 * Request that creates or changes a customer's delivery address. It carries the customer number,
 * the contact's name, mobile and landline numbers, four address parts, a house number, a
 * preferred-address flag, a store code and an operation type, all as strings. It extends
 * JPostParams directly rather than OnLineShopCarBaseReq, so nothing that class adds is inherited.
 * It still posts as JSON to createOrUpdateDeliveryAddress on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 创建修改收货地址请求信息
 * 
 *
 */
public class OnLineCreateOrUpdateDeliveryAddressReq extends JPostParams {
	
	/**
	 *客户号
	 */
	private String customerNo;
	
	/**
	 *收货人姓名
	 */
	private String cntctPointName;
	
	/**
	 *收货人手机号
	 */
	private String mobileNumMain;
	
	/**
	 *收货人固定电话
	 */
	private String teleNumMain;
	
	/**
	 *收货地址A
	 */
	private String city;
	
	/**
	 *收货地址B
	 */
	private String town;
	
	/**
	 *收货地址C
	 */
	private String street;
	
	/**
	 *收货地址D
	 */
	private String address;
	
	/**
	 *收货人门牌号
	 */
	private String addrNum;
	
	/**
	 *是否首选地址
	 */
	private String preferFlag;
	
	/**
	 *门店代码
	 */
    private String storeCode;
    
    /**
     * 操作类型
     */
    private String operType;

	/**
	 * The house number is separate from the four address parts, so a full address has five pieces.
	 */
	public String getAddrNum() {
		return addrNum;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getCntctPointName() {
		return cntctPointName;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	/**
	 * The host matches the cart requests even though this class does not share their base class.
	 */
	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	public String getMobileNumMain() {
		return mobileNumMain;
	}

	/**
	 * Nothing here chooses between creating and updating; whatever value is placed in operType is
	 * sent unchanged.
	 */
	public String getOperType() {
		return operType;
	}

	/**
	 * The preferred flag is text, and this class does not define the values it may take.
	 */
	public String getPreferFlag() {
		return preferFlag;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getStreet() {
		return street;
	}

	public String getTeleNumMain() {
		return teleNumMain;
	}

	public String getTown() {
		return town;
	}

	public void setAddrNum(String addrNum) {
		this.addrNum = addrNum;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCntctPointName(String cntctPointName) {
		this.cntctPointName = cntctPointName;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	/**
	 * The mobile and landline numbers are stored as given, with no format or length check.
	 */
	public void setMobileNumMain(String mobileNumMain) {
		this.mobileNumMain = mobileNumMain;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public void setPreferFlag(String preferFlag) {
		this.preferFlag = preferFlag;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setTeleNumMain(String teleNumMain) {
		this.teleNumMain = teleNumMain;
	}

	public void setTown(String town) {
		this.town = town;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineCommonRsfService/createOrUpdateDeliveryAddress";
	}

	@Override
	public boolean isJson() {
		return true;
	}


}
