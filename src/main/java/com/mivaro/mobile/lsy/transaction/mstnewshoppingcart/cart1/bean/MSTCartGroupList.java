/*
 * Groups cart items under one distributor and group name and adds a goods status, a goods type and
 * a supplier-star flag with its description. The item list holds MSTCartItemBean entries. The
 * class only has getters and setters, and the list is kept by reference.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

/**
 * 购物清单--类别品级
 */

public class MSTCartGroupList {
    /**
     * These four fields start as null and are filled only through their setters.
     */
    private String distributorCode;
    private String distributorName;
    private String groupName;
    private String goodsStatus;

    /**
     * 商品类型
     */
    private String goodsType;

    /**
     * 是否是供应商加星商品
     */
    private String supplierDeliveryWhiteListFlag;

    /**
     * 加星商品描述
     */
    private String supplierDeliveryWhiteListDesc = "";

    /**
     * 商品信息列表
     */
    private List<MSTCartItemBean> cartItemList;

    /**
     * Returns the stored list itself, so changes made by a caller also change this group; it is
     * null until set.
     */
    public List<MSTCartItemBean> getCartItemList() {
        return cartItemList;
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

    public String getGoodsType() {
        return goodsType;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * This field starts as an empty string rather than null, so reading it before any setter call
     * returns "". Calling the setter with null still replaces it with null.
     */
    public String getSupplierDeliveryWhiteListDesc() {
        return supplierDeliveryWhiteListDesc;
    }

    public String getSupplierDeliveryWhiteListFlag() {
        return supplierDeliveryWhiteListFlag;
    }

    public void setCartItemList(List<MSTCartItemBean> cartItemList) {
        this.cartItemList = cartItemList;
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

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSupplierDeliveryWhiteListDesc(String supplierDeliveryWhiteListDesc) {
        this.supplierDeliveryWhiteListDesc = supplierDeliveryWhiteListDesc;
    }


    public void setSupplierDeliveryWhiteListFlag(String supplierDeliveryWhiteListFlag) {
        this.supplierDeliveryWhiteListFlag = supplierDeliveryWhiteListFlag;
    }
}
