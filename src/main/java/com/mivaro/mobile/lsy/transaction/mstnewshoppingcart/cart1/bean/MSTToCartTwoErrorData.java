/*
 * Describes one cart line that failed checkout validation: its arrival text, line code, supplier,
 * message and goods details, all as strings with no defaults. It is the element type of
 * MSTValidFailInfo's failList.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTToCartTwoErrorData {
    /**
     * Kept as unparsed text; the class does not interpret it.
     */
    private String arrivalQuantity; //到货时间	STRING	-
    private String cartItemCode;//  不足商品行的CartItemCode	STRING	-
    private String distributorCode;//  供应商编号	STRING	-
    private String failMsg;//:提示信息	STRING	-
    private String goodsCode;//商品code	STRING	-
    private String goodsImgUrl;//  商品展示图片地址	STRING	-
    private String goodsName;//  商品名称	STRING	-
    private String goodsType;//  商品类型	STRING	-

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    /**
     * This accessor pair is named deficitCartItemCode but reads and writes the cartItemCode field.
     * A mapper binding by field name sees cartItemCode, while one binding by getter and setter
     * names sees deficitCartItemCode.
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
