/*
 * Describes one Sunpackage for display: image, name, description, display order, details link and
 * a list of SunpackageItemVO entries, and carries it across components as a Parcelable. Most
 * setters return this for chaining, though setServiceDetailsUrl returns void. The item list is
 * parceled as a typed list, so each entry is rebuilt through SunpackageItemVO's CREATOR.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SunpackageInfoVO implements Parcelable {
    /**
     * Declared first but written to and read from the parcel last, after the item list.
     */
    private String serviceDetailsUrl;
    public String getServiceDetailsUrl() {
        return serviceDetailsUrl;
    }
    public void setServiceDetailsUrl(String serviceDetailsUrl) {
        this.serviceDetailsUrl = serviceDetailsUrl;
    }
    /**
     * 阳光包图片
     */
    private String spImgUrl;
    /**
     * 阳光包名称
     */
    private String spName;
    /**
     * 阳光包描述
     */
    private String spDesc;
    /**
     * Display order is kept as a string; no sorting or parsing based on it happens in this class.
     */
    private String spDisplayOrder;

    public String getSpDisplayOrder() {
        return spDisplayOrder;
    }

    public SunpackageInfoVO setSpDisplayOrder(String spDisplayOrder) {
        this.spDisplayOrder = spDisplayOrder;
        return this;
    }

    public String getSpDesc() {
        return spDesc;
    }

    public SunpackageInfoVO setSpDesc(String spDesc) {
        this.spDesc = spDesc;
        return this;
    }

    private List<SunpackageItemVO> spItemList;

    public String getSpImgUrl() {
        return spImgUrl;
    }

    public List<SunpackageItemVO> getSpItemList() {
        return spItemList;
    }

    public String getSpName() {
        return spName;
    }

    public SunpackageInfoVO setSpImgUrl(String spImgUrl) {
        this.spImgUrl = spImgUrl;
        return this;
    }

    public SunpackageInfoVO setSpItemList(List<SunpackageItemVO> spItemList) {
        this.spItemList = spItemList;
        return this;
    }

    public SunpackageInfoVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SunpackageInfoVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spImgUrl);
        dest.writeString(this.spName);
        dest.writeString(this.spDesc);
        dest.writeString(this.spDisplayOrder);
        // writeTypedList writes the count and then each item's own fields without class names; a
        // null list is written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.spItemList);
        // Written after the item list, so the item list must be read completely before this string
        // can be read.
        dest.writeString(this.serviceDetailsUrl);
    }

    protected SunpackageInfoVO(Parcel in) {
        this.spImgUrl = in.readString();
        this.spName = in.readString();
        this.spDesc = in.readString();
        this.spDisplayOrder = in.readString();
        // Must use SunpackageItemVO.CREATOR to match writeTypedList; a read that expects class
        // names would misread the stream.
        this.spItemList = in.createTypedArrayList(SunpackageItemVO.CREATOR);
        this.serviceDetailsUrl = in.readString();
    }

    public static final Parcelable.Creator<SunpackageInfoVO> CREATOR = new Parcelable.Creator<SunpackageInfoVO>() {
        @Override
        public SunpackageInfoVO createFromParcel(Parcel source) {
            return new SunpackageInfoVO(source);
        }

        @Override
        public SunpackageInfoVO[] newArray(int size) {
            return new SunpackageInfoVO[size];
        }
    };
}
