/*
 * Serializable cart line item: goods code, name and image URL, quantity, distributor code and
 * name, order item code and order price, all held as strings. Apart from toString it has only
 * plain accessors, so values are stored exactly as set and never checked.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class CartItem implements Serializable{
    private String goodsCode;
    private String goodsName;
    private String goodsImgUrl;
    /**
     * Kept as a string and never parsed here, so a non-numeric value is accepted.
     */
    private String quantity;// 数量
    private String distributorCode;
    private String distributorName;
    private String b2bOrderItemCode;


    /**
     * A fixed value, so serialized instances stay compatible as long as the fields keep matching.
     */
    private static final long serialVersionUID = 6949523272491112838L;


    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    /**
     * Declared after the accessors but still an ordinary serialized field; toString does not print
     * it.
     */
    private String orderPrice;

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    @Override
    public String toString() {
        // Lists every field except orderPrice, for logging.
        return "CartItem [goodsCode=" + goodsCode + ", goodsName=" + goodsName + ", goodsImgUrl=" + goodsImgUrl + ", quantity=" + quantity + ", distributorCode=" + distributorCode + ", distributorName="
                + distributorName + ", b2bOrderItemCode=" + b2bOrderItemCode;
    }
}
