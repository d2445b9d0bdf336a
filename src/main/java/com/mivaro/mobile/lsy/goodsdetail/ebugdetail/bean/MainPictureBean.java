/*
 * Holds one product picture record as Gson maps it, each field bound by @SerializedName to the
 * JSON key of the same name. Every value, flags and version number included, stays a string.
 * Setters return the bean so calls chain. ProductSet keeps a list of these in cmmdtyUrlList.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * bean
 * 主推商品图片
 */

public class MainPictureBean {
    /**
     * Stored apart from pictureUrl; nothing in this class joins the two, so a caller needing a
     * full address combines them itself.
     */
    @SerializedName("domain")
    private String domain;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("pictureLocation")
    private String pictureLocation;
    /**
     * Kept as the string received; this class gives it no meaning.
     */
    @SerializedName("illegalFlag")
    private String illegalFlag;
    /**
     * A string, not a number, so any numeric comparison needs the caller to parse it first.
     */
    @SerializedName("versionNo")
    private String versionNo;
    @SerializedName("supplierCode")
    private String supplierCode;

    public String getDomain() {
        return domain;
    }

    public String getIllegalFlag() {
        return illegalFlag;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPictureLocation() {
        return pictureLocation;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    /**
     * Returns this, so a record can be built in one chained expression.
     */
    public MainPictureBean setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public MainPictureBean setIllegalFlag(String illegalFlag) {
        this.illegalFlag = illegalFlag;
        return this;
    }

    public MainPictureBean setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public MainPictureBean setPictureLocation(String pictureLocation) {
        this.pictureLocation = pictureLocation;
        return this;
    }

    public MainPictureBean setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public MainPictureBean setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public MainPictureBean setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven fields, with null fields shown as 'null' in quotes.
        return "MainPictureBean{" +
                "domain='" + domain + '\'' +
                ", partNumber='" + partNumber + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", pictureLocation='" + pictureLocation + '\'' +
                ", illegalFlag='" + illegalFlag + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                '}';
    }
}
