/*
 * Describes one group of cart lines on the second cart step: the distributor it belongs to, a
 * group name and type, a goods status, a supplier delivery whitelist flag with its text, and the
 * item beans themselves. It is a plain holder with no checks, and every value is stored and
 * returned as given.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTCartTwoGroupList {
    /**
     * This list is reached through getCartItemList and setCartItemList rather than accessors named
     * after the field, so callers must use those names.
     */
    private List<MSTCartTwoItemBean> cartTwoItemList;
    private String distributorCode;
    private String distributorName;
    private String goodsStatus;
    private String groupName;
    private String groupType;
    private String supplierDeliveryWhiteListFlag;
    /**
     * Starts as an empty string rather than null, so getSupplierDeliveryWhiteListDesc returns ""
     * until another value is assigned; the other String fields start null.
     */
    private String supplierDeliveryWhiteListDesc = "";

    public List<MSTCartTwoItemBean> getCartItemList() {
        return cartTwoItemList;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSupplierDeliveryWhiteListDesc() {
        return supplierDeliveryWhiteListDesc;
    }

    public String getSupplierDeliveryWhiteListFlag() {
        return supplierDeliveryWhiteListFlag;
    }

    public void setCartItemList(List<MSTCartTwoItemBean> cartTwoItemList) {
        this.cartTwoItemList = cartTwoItemList;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setSupplierDeliveryWhiteListDesc(String supplierDeliveryWhiteListDesc) {
        this.supplierDeliveryWhiteListDesc = supplierDeliveryWhiteListDesc;
    }

    public void setSupplierDeliveryWhiteListFlag(String supplierDeliveryWhiteListFlag) {
        this.supplierDeliveryWhiteListFlag = supplierDeliveryWhiteListFlag;
    }
}
