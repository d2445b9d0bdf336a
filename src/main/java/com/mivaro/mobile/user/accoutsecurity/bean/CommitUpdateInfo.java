/*
 * Mutable data holder for a store's update submission: ten string fields and one list of category
 * beans, each with a plain getter and setter, plus a toString that prints every field. Nothing is
 * validated or copied, so the value a caller sets is returned unchanged by the matching getter.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

import java.util.List;

public class CommitUpdateInfo {
    private String name;
    private String moblie;
    private String merchantCustNo;
    private String detailAddress;
    private String districtCode;
    private String townCode;
    private String storeCode;
    private String merchantId;
    private String districtName;
    private String townName;
    /**
     * The list may be null until setList is called, and toString then prints null for it.
     */
    private List<CommitStoreCategoryCodeListBean>  list;

    public String getName() {
        return name;
    }

    public String getMoblie() {
        return moblie;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Returns the stored reference itself, so a caller that adds or removes elements changes this
     * object's list.
     */
    public List<CommitStoreCategoryCodeListBean> getList() {
        return list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Stores the caller's list without copying, so later changes to it show through getList and
     * toString.
     */
    public void setList(List<CommitStoreCategoryCodeListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset field prints as 'null' with
        // quotes. The list is printed bare through its own toString, for example list=[] when it
        // is empty.
        return "CommitUpdateInfo{" +
                "name='" + name + '\'' +
                ", moblie='" + moblie + '\'' +
                ", merchantCustNo='" + merchantCustNo + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", townCode='" + townCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", townName='" + townName + '\'' +
                ", list=" + list +
                '}';
    }
}
