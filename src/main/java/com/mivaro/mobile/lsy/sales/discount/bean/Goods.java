/*
 * Describes one goods item in an activity. It mixes private fields behind getters and setters with
 * public fields (buCode, checkResult, price, stockNum, image) that callers read and write
 * directly. Every value is a String. It is Serializable, which ActivityData's goodsList needs when
 * an activity is serialized.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import java.io.Serializable;

/**
 * 活动 - 活动参与货品
 */
public class Goods  implements Serializable {
    /**
     * Changing this id makes previously serialized goods fail to deserialize.
     */
    private static final long serialVersionUID = -7189040932603857262L;

    private String merchantCode; //商家编码
    private String storeCode;    //门店编码
    private String goodsName;    //货品名称
    private String itemType;     //货品类型
    private String barcode;      //货品条形码
    private String currencyCode;

    private String distributorCode;


    /**
     * These public fields have no accessors and are left out of toString, so logged output never
     * shows them.
     */
    public String buCode;
    public String checkResult;
    public String price;
    public String stockNum;
    public String image;

    public String getBarcode() {
        return barcode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String toString() {
        // Prints only the seven private fields, with currencyCode ahead of goodsName rather than
        // in declaration order.
        return "Goods [merchantCode=" + merchantCode + ", storeCode=" + storeCode + ", currencyCode=" + currencyCode
                + ", goodsName=" + goodsName + ", itemType=" + itemType + ", barcode=" + barcode
                + ", distributorCode=" + distributorCode;
    }

}
