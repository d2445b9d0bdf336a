/*
 * Groups cart items under one distributor, keeping the distributor's code and name, a goods status
 * and a group type alongside the item list; it has no logic, and every field is null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class MSTCartTwoGroupList {

    /**
     * 经销商号
     */
    private String distributorCode;
    /**
     * 经销商名称
     */
    private String distributorName;
    private String goodsStatus;
    /**
     * 分组类型
     */
    private String groupType;

    private List<MSTCartTwoItemBean> cartTwoItemList;

    /**
     * The accessors are named getCartItemList and setCartItemList but read and write the
     * cartTwoItemList field, so a search for the field name will not find them; the list is stored
     * and returned by reference.
     */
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

    public String getGroupType() {
        return groupType;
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
}
