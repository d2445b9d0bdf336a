/*
 * Holds the form for an apply request: store code, cart code, apply type, auth type and the list
 * of CartItem entries to apply for. The getters and setters do no validation, and the list is
 * stored exactly as given, so it may be null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

/**
 * 
 * @类描述：祺购申请 请求表单信息
 */
public class MSTApplyRequestBean {
    /**
     * 店铺号
     */
    private String storeCode;
    /**
     * 购物车代码
     */
    private String cartCode;
    /**
     * 申请商品类型
     */
    private String applyType;
    /**
     * 鉴权类型
     */
    private String authType;
    /**
     * 申请商品列表
     */
    private List<CartItem> cartItemList;

    public String getApplyType() {
        return applyType;
    }

    public String getAuthType() {
        return authType;
    }

    public String getCartCode() {
        return cartCode;
    }

    public List<CartItem> getCartItemList() {
        return cartItemList;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCartItemList(List<CartItem> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Includes storeCode, cartCode, the items through CartItem's toString, and applyType; authType
     * does not appear in the text.
     */
    @Override
    public String toString() {
        return "MSTApplyRequestBean [storeCode=" + storeCode + ", cartCode="
                + cartCode + ", cartItemList=" + cartItemList + ", applyType="
                + applyType;
    }

}
