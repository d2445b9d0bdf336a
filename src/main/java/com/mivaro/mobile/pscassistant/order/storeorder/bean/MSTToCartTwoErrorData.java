/*
 * Describes one item that failed a check: its distributor and goods codes, name and image URL, a
 * failure message, goods type, a quantity and a cart item code. The same type fills both
 * MSTNewCommitOrderData's errorList and MSTValidFailInfo's failList, so a reader of either list
 * handles entries the same way. All fields are Strings, null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class MSTToCartTwoErrorData {


    private String distributorCode;
    private String goodsCode;
    private String goodsName;
    private String goodsImgUrl;
    private String failMsg;
    private String goodsType;//	商品类型
    /**
     * Stored as text, so use it as a number only after parsing and a null check.
     */
    private String arrivalQuantity;//	不足数量
    private String cartItemCode;//购物车条目编号

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    /**
     * The accessor pair for cartItemCode is named getDeficitCartItemCode and
     * setDeficitCartItemCode, so a search for getCartItemCode will not find it.
     */
    public String getDeficitCartItemCode() {
        return cartItemCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setArrivalQuantity(String arrivalQuantity) {
        this.arrivalQuantity = arrivalQuantity;
    }

    public void setDeficitCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
