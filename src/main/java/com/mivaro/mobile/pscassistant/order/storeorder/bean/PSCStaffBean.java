/*
 * Serializable staff record holding identity, role, store and gross profit fields. It is built
 * either empty or from five core values and then filled through setters, and clone gives a
 * field-by-field copy.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.io.Serializable;

public class PSCStaffBean implements Serializable, Cloneable {
    /** 员工工号 */
    private String account;
    /** 毛利 */
    private int grossProfit;
    /** 员工编码 */
    private String id;
    /** 人员姓名 */
    private String name;
    /** 员工密码 */
    private String psw;
    /** 职位名称 */
    private String role;
    /** 职位类型 */
    private String roleCode;
    /** 所属门店 */
    private String shop;
    /** 店铺编码 */
    private String storeCode;
    /** 门店编码列表 */
    private String storeCodes;
    /** 门店名称列表 */
    private String storeNames;

    /**
     * Leaves every String null and grossProfit at 0; the setters then fill the fields one at a
     * time.
     */
    public PSCStaffBean() {
    }

    /**
     * Delegates to Object.clone, which copies each field into a new instance. Because the class
     * implements Cloneable, the declared CloneNotSupportedException is not raised for it. The copy
     * refers to the same String objects, and a setter called on one copy does not change the
     * other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Sets only id, name, role, account and shop. roleCode, storeCode, storeCodes, storeNames and
     * psw stay null, and grossProfit stays 0.
     */
    public PSCStaffBean(String id, String name, String role, String account, String shop) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.account = account;
        this.shop = shop;
    }

    public String getAccount() {
        return account;
    }

    public int getGrossProfit() {
        return grossProfit;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPsw() {
        return psw;
    }

    public String getRole() {
        return role;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getShop() {
        return shop;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreCodes() {
        return storeCodes;
    }

    public String getStoreNames() {
        return storeNames;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Gross profit is an int, so fractional amounts cannot be held here.
     */
    public void setGrossProfit(int grossProfit) {
        this.grossProfit = grossProfit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreCodes(String storeCodes) {
        this.storeCodes = storeCodes;
    }

    public void setStoreNames(String storeNames) {
        this.storeNames = storeNames;
    }
}
