/*
 * Serializable, cloneable holder for one staff member: id, name, role, roleCode, account, shop,
 * store codes and names, psw and a gross profit percentage. clone uses Object's field-by-field
 * copy. The copy shares the same String objects and takes grossProfit by value. Since every field
 * is a String or an int, changing one copy's fields does not change the other.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

import java.io.Serializable;

public class PSCStaffBean implements Serializable, Cloneable{

	public PSCStaffBean() {
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Leaves roleCode, storeCode, storeCodes, storeNames, psw and grossProfit unset. role and
	 * roleCode are separate fields, so setting one does not fill the other.
	 */
	public PSCStaffBean(String id, String name, String role, String account, String shop) {
		super();
		this.id = id;
		this.name = name;
		this.role = role;
		this.account = account;
		this.shop = shop;
	}
	private String id;
	private String name;
	private String role;
	private String roleCode;
	private String storeCode;
	private String storeCodes;
	private String storeNames;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreCodes() {
		return storeCodes;
	}

	public void setStoreCodes(String storeCodes) {
		this.storeCodes = storeCodes;
	}

	public String getStoreNames() {
		return storeNames;
	}

	public void setStoreNames(String storeNames) {
		this.storeNames = storeNames;
	}

	private String account;
	private String shop;

	/**
	 * 分润单据毛利百分比
	 */
	private int grossProfit;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getShop() {
		return shop;
	}

	public void setShop(String shop) {
		this.shop = shop;
	}

	/**
	 * grossProfit is an int, so the stored percentage is always a whole number and is 0 until set.
	 */
	public int getGrossProfit() {
		return grossProfit;
	}

	public void setGrossProfit(int grossProfit) {
		this.grossProfit = grossProfit;
	}

	public String getPsw() {
		return psw;
	}

	public void setPsw(String psw) {
		this.psw = psw;
	}

	private String psw;
}
