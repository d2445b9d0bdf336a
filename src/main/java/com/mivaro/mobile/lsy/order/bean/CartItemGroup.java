/*
 * Serializable group of cart items under one distributor, with a group name. It holds only
 * accessors plus toString. Serializing a group also writes its CartItem list, which works because
 * CartItem is itself Serializable.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

public class CartItemGroup implements Serializable{
    /**
     * May be null until set; no accessor guards against that.
     */
    private List<CartItem> cartItemList;


    private String distributorCode;
    private String distributorName;
    private String groupName;



    private static final long serialVersionUID = 2791278290181816808L;

    public List<CartItem> getCartItemList() {
        return cartItemList;
    }

    public void setCartItemList(List<CartItem> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // Prints the list through the list's own toString, which calls CartItem.toString for each
        // element.
        return "CartItemGroup [distributorCode=" + distributorCode + ", distributorName=" + distributorName + ", groupName=" + groupName + ", cartItemList=" + cartItemList;
    }
}
