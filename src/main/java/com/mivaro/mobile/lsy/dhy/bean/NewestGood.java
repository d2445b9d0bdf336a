/*
 * Holds one product's price, codes, image address, name, sold state and sold-state message as
 * plain strings, set and read through accessors with no checks or derived values.
 */
package com.mivaro.mobile.lsy.dhy.bean;

public class NewestGood {

    /**
     * Price is text, not a number. Arithmetic needs parsing first, for example new
     * BigDecimal("12.50"), which avoids the binary rounding a double can bring to decimal amounts.
     * Null or blank input must be handled before that.
     */
    private String price;
    private String productCode;
    private String productImgUrl;
    private String productName;
    private String providerCode;
    /**
     * soldStatus and soldStatusMsg are set independently, so nothing here keeps the message in
     * step with the status.
     */
    private String soldStatus;
    private String soldStatusMsg;

    public String getSoldStatusMsg() {
        return soldStatusMsg;
    }

    public void setSoldStatusMsg(String soldStatusMsg) {
        this.soldStatusMsg = soldStatusMsg;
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

    public String getSoldStatus() {
        return soldStatus;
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

    public void setSoldStatus(String soldStatus) {
        this.soldStatus = soldStatus;
    }
}
