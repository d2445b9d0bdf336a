/*
 * Holds seven strings for one item, namely cmmdtyCode, cmmdtyName, imageUrl, publishStatus and
 * three price values, each with a plain getter and setter. It implements neither Parcelable nor
 * Serializable, so it cannot be put into a Parcel or a Bundle as it is.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

public class GSStorageRecordBean {
    private String cmmdtyCode;
    private String cmmdtyName;
    private String imageUrl;
    private String publishStatus;
    /**
     * retailPrice, retailPriceLowest and storeMgrPrice are separate text values. Nothing here
     * checks that retailPriceLowest is at most retailPrice, so "80" and "120" are accepted in
     * either field.
     */
    private String retailPrice;
    private String retailPriceLowest;
    private String storeMgrPrice;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getRetailPriceLowest() {
        return retailPriceLowest;
    }

    public String getStoreMgrPrice() {
        return storeMgrPrice;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setRetailPriceLowest(String retailPriceLowest) {
        this.retailPriceLowest = retailPriceLowest;
    }

    public void setStoreMgrPrice(String storeMgrPrice) {
        this.storeMgrPrice = storeMgrPrice;
    }
}
