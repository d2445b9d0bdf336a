/*
 * Describes one concrete product in a B2B cluster: its commodity, distributor and channel codes, a
 * name, its color and version with their display labels, an image address and the minimum purchase
 * quantity. All ten values are plain strings, set through chained setters and read back unchanged.
 * writeToParcel and the Parcel constructor move the ten strings in one fixed order, so an instance
 * can travel inside CmmdtyClusterInfoVO's item list or on its own.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聚合项
 */
public class CmmdtyClusterItemVO implements Parcelable {
    /**
     * distributorCode : 0000000000
     * cmmdtyCode : 000000000060323559
     * channelCode : 206112
     * colorName : colour1
     * colorDispalyName : 颜色一
     * versionName : ver1
     * versionDisplayName : 尺寸一
     * buyMinNum : 1
     */

    private String distributorCode;
    /**
     * As a String, a code such as the 18-digit sample 000000000060323559 keeps its leading zeros,
     * and no numeric parsing happens here.
     */
    private String cmmdtyCode;
    private String channelCode;
    private String snCmmdtyName;
    private String colorName;
    private String colorDispalyName;
    private String versionName;
    private String versionDisplayName;
    private String imgUrl;
    /**
     * Minimum purchase count held as text, e.g. "1". Nothing in this class parses or checks it, so
     * a caller that needs a number must handle null or non-numeric values itself.
     */
    private String buyMinNum;

    public CmmdtyClusterItemVO() {
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getColorDispalyName() {
        return colorDispalyName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public String getVersionDisplayName() {
        return versionDisplayName;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Each setter returns this, so calls can be chained when building an item.
     */
    public CmmdtyClusterItemVO setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
        return this;
    }

    public CmmdtyClusterItemVO setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public CmmdtyClusterItemVO setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public CmmdtyClusterItemVO setColorDispalyName(String colorDispalyName) {
        this.colorDispalyName = colorDispalyName;
        return this;
    }

    public CmmdtyClusterItemVO setColorName(String colorName) {
        this.colorName = colorName;
        return this;
    }

    public CmmdtyClusterItemVO setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public CmmdtyClusterItemVO setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public CmmdtyClusterItemVO setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
        return this;
    }

    public CmmdtyClusterItemVO setVersionDisplayName(String versionDisplayName) {
        this.versionDisplayName = versionDisplayName;
        return this;
    }

    public CmmdtyClusterItemVO setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    /**
     * Lists all ten fields with string values in quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CmmdtyClusterItemVO{" +
                "distributorCode='" + distributorCode + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", snCmmdtyName='" + snCmmdtyName + '\'' +
                ", colorName='" + colorName + '\'' +
                ", colorDispalyName='" + colorDispalyName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionDisplayName='" + versionDisplayName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", buyMinNum='" + buyMinNum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order distributorCode, cmmdtyCode, channelCode, snCmmdtyName, colorName,
        // colorDispalyName, versionName, versionDisplayName, imgUrl, buyMinNum must match the
        // reads in the Parcel constructor exactly, because a Parcel stores values by position, not
        // by name.
        dest.writeString(this.distributorCode);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.channelCode);
        dest.writeString(this.snCmmdtyName);
        dest.writeString(this.colorName);
        dest.writeString(this.colorDispalyName);
        dest.writeString(this.versionName);
        dest.writeString(this.versionDisplayName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.buyMinNum);
    }

    /**
     * Reads back the ten strings written by writeToParcel, and readString returns null for any
     * field that was null when written.
     */
    protected CmmdtyClusterItemVO(Parcel in) {
        this.distributorCode = in.readString();
        this.cmmdtyCode = in.readString();
        this.channelCode = in.readString();
        this.snCmmdtyName = in.readString();
        this.colorName = in.readString();
        this.colorDispalyName = in.readString();
        this.versionName = in.readString();
        this.versionDisplayName = in.readString();
        this.imgUrl = in.readString();
        this.buyMinNum = in.readString();
    }

    /**
     * Required by Parcelable. CmmdtyClusterInfoVO passes it to createTypedArrayList to rebuild its
     * item list.
     */
    public static final Creator<CmmdtyClusterItemVO> CREATOR = new Creator<CmmdtyClusterItemVO>() {
        @Override
        public CmmdtyClusterItemVO createFromParcel(Parcel source) {
            return new CmmdtyClusterItemVO(source);
        }

        @Override
        public CmmdtyClusterItemVO[] newArray(int size) {
            return new CmmdtyClusterItemVO[size];
        }
    };
}
