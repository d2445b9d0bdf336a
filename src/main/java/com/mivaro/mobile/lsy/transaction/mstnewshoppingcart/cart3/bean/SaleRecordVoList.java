/*
 * One line item of a submitted order: commodity code and name, price, quantity, image URLs and
 * wholesaler code. Despite the class name it holds a single record, and
 * PSCOrderSubmitSuccessInfoData keeps a List of them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

import java.util.List;

public class SaleRecordVoList {
    /**
     * 小SKU编码
     */
    private String cmmdtyCode;
    /**
     * 名称
     */
    private String cmmdtyName;
    /**
     * 价格
     */
    private String fxPrice;
    /**
     * 图片地址
     */
    private List<String> imageUrlList;
    /**
     * 数量
     */
    private String saleCount;
    /**
     * wholesalerCode is only stored and returned.
     */
    private String wholesalerCode;
    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    /**
     * Returns the stored list reference. It is null if setImageUrlList was never called, and
     * changes made through it change this object.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }
}
