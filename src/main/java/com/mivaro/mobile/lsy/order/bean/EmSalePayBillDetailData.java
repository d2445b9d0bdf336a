/*
 * Payload of a credit-sale order response: the distribution order code, the grouped cart items and
 * the project address. All are held by reference and returned unchanged by the getters.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing a field changes it.
 */
public class EmSalePayBillDetailData implements Serializable {

    private String b2bOrderCode;

    private List<CartItemGroup> cartItemGroupList;

    private ProjectAddressInfo projectAddressInfo;

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public List<CartItemGroup> getCartItemGroupList() {
        return cartItemGroupList;
    }

    public ProjectAddressInfo getProjectAddressInfo() {
        return projectAddressInfo;
    }

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public void setCartItemGroupList(List<CartItemGroup> cartItemGroupList) {
        this.cartItemGroupList = cartItemGroupList;
    }

    public void setProjectAddressInfo(ProjectAddressInfo projectAddressInfo) {
        this.projectAddressInfo = projectAddressInfo;
    }
}
