/*
 * Holds the good currently being explained: its code, name, image URL, provider code, price, label
 * list and sale-status fields. Every value is a String except labelList. Nothing is defaulted,
 * validated or derived, so any field may be null.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import java.util.List;

/**
 * 直播讲解中的商品对象
 */
public class ExplainingGoodInfo {
    /**
     * Labels are GoodLabel objects, and the stored list is returned and stored by reference.
     */
    private List<GoodLabel> labelList;
    /**
     * The price is unformatted String text, and any currency formatting happens in callers.
     */
    private String price;
    private String productCode;
    private String productImgUrl;
    private String productName;
    private String providerCode;
    /**
     * reseveFlag is spelled this way in its accessor names too, so renaming the field changes the
     * API.
     */
    private String reseveFlag;
    /**
     * The sold status and its message are kept separately, and nothing here keeps them in step
     * with each other.
     */
    private String soldStatus;
    private String soldStatusMsg;

    public List<GoodLabel> getLabelList() {
        return labelList;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getReseveFlag() {
        return reseveFlag;
    }

    public String getSoldStatus() {
        return soldStatus;
    }

    public String getSoldStatusMsg() {
        return soldStatusMsg;
    }

    public void setLabelList(List<GoodLabel> labelList) {
        this.labelList = labelList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setReseveFlag(String reseveFlag) {
        this.reseveFlag = reseveFlag;
    }

    public void setSoldStatus(String soldStatus) {
        this.soldStatus = soldStatus;
    }

    public void setSoldStatusMsg(String soldStatusMsg) {
        this.soldStatusMsg = soldStatusMsg;
    }
}
