/*
 * Holds one cart as returned to the client: its code, its item groups and two totals, each total
 * kept as a string. No field is initialized, so every getter returns null until the matching
 * setter runs or a mapper fills the field.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

public class MSTNewCartOneData {
    private String cartCode; //	购物车CODE	String	—
    /**
     * Null rather than empty when the payload omits it, so check for null before iterating.
     */
    private List<MSTCartGroupList> cartItemGroupList;  //商品组列表	Array
    private String totalPrice; //总金额
    private String totalQuantity;  //总商品件数
    private String tradeInRegistrationDesc; //以旧换新规则  String	—

    public String getCartCode() {
        return cartCode;
    }

    public List<MSTCartGroupList> getCartItemGroupList() {
        return cartItemGroupList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTradeInRegistrationDesc() {
        return tradeInRegistrationDesc;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCartItemGroupList(List<MSTCartGroupList> cartItemGroupList) {
        this.cartItemGroupList = cartItemGroupList;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTradeInRegistrationDesc(String tradeInRegistrationDesc) {
        this.tradeInRegistrationDesc = tradeInRegistrationDesc;
    }
}
