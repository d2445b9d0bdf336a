/*
 * Carries the details of one goods item and its sample as plain fields, read and written through
 * getters and setters with no checks or conversions. Every value is text except sampleStatus,
 * which is an int. Times, codes and labels are stored exactly as the caller supplies them, so any
 * parsing happens wherever they are read.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean;

public class PrototypeGoodsBean {
    private String cmmdtyCode;// 商品编码
    private String goodsName;
    private String goodsTitle;
    /**
     * delistingLabel, prototypeTag and sampleLabel are plain Strings; no fixed set of values is
     * enforced here.
     */
    private String delistingLabel;
    private String prototypeTag;
    private String buName;
    private String storeCode;
    /**
     * The sample, last-sale and purchase times are all Strings, so their format is set by whoever
     * fills the bean and is not checked here.
     */
    private String sampleTime;
    private String sampleId;
    private String buCode;
    private String lastSaleTime;
    private String sampleLabel;
    /**
     * Stored as given; it is not checked to be a well-formed URL.
     */
    private String imageUrl;
    /**
     * Held separately from cmmdtyCode; nothing in this class links or compares the two values.
     */
    private String goodsCode;
    private String merchantCode;
    private String purchaseTime;
    /**
     * Primitive int, so it reads 0 until setSampleStatus is called, and a missing value cannot be
     * told apart from an explicit 0.
     */
    private int sampleStatus;

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDelistingLabel() {
        return delistingLabel;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastSaleTime() {
        return lastSaleTime;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPrototypeTag() {
        return prototypeTag;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getSampleId() {
        return sampleId;
    }

    public String getSampleLabel() {
        return sampleLabel;
    }

    public int getSampleStatus() {
        return sampleStatus;
    }

    public String getSampleTime() {
        return sampleTime;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDelistingLabel(String delistingLabel) {
        this.delistingLabel = delistingLabel;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastSaleTime(String lastSaleTime) {
        this.lastSaleTime = lastSaleTime;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setPrototypeTag(String prototypeTag) {
        this.prototypeTag = prototypeTag;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public void setSampleLabel(String sampleLabel) {
        this.sampleLabel = sampleLabel;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setSampleStatus(int sampleStatus) {
        this.sampleStatus = sampleStatus;
    }

    public void setSampleTime(String sampleTime) {
        this.sampleTime = sampleTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
