/*
 * Carries one salesperson's record for the second cart step as a plain mutable bean: every field
 * is set and read through its own accessor, with no checks or conversion. A five-argument
 * constructor fills the identity fields, and clone gives a separate copy whose setters do not
 * affect the source.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.io.Serializable;

/**
 * PC购物车2销售人员
 *
 */
public class PSCStaffBean implements Serializable, Cloneable {

    /**
     * 工号
     */
    private String id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 销售员职位
     */
    private String role;

    /**
     * 销售员职位编码
     */
    private String roleCode;

    /**
     * 账号
     */
    private String account;

    /**
     * 门店
     */
    private String shop;

    /**
     * 门店编码
     */
    private String storeCode;

    private String psw;

    /**
     * 毛利
     */
    private int grossProfit;

    /**
     * Kept apart from storeCode and shop; these plural fields are plain strings stored exactly as
     * given, with no splitting or validation here.
     */
    private String storeCodes;

    private String storeNames;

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




    /**
     * Object.clone copies each field by value; every field is a String or an int, so the copy
     * shares only immutable values, and changing it through setters leaves the original untouched.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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


    public void setAccount(String account) {
        this.account = account;
    }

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

    /**
     * Fills only id, name, role, account and shop; roleCode, storeCode, psw, storeCodes and
     * storeNames stay null and grossProfit stays 0 until their setters run.
     */
    public PSCStaffBean(String id, String name, String role, String account, String shop) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.account = account;
        this.shop = shop;
    }

    public PSCStaffBean() {
    }
}
