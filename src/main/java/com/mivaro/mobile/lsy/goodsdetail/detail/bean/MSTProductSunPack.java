/*
 * Holds five strings (spImgUrl, spName, spDesc, spDisplayOrder, serviceDetailsUrl) and a list of
 * MSTProductSplItem entries, and copies the whole structure into an Android Parcel and back. The
 * five strings are parcelled first and the list last. Each entry is written through its own
 * writeToParcel and read back through MSTProductSplItem.CREATOR, so the nested entries follow the
 * same position-based rule as the outer fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MSTProductSunPack implements Parcelable {

    /**
     * Android reads this public static field to unparcel instances. newArray returns an array with
     * every slot null.
     */
    public static final Creator<MSTProductSunPack> CREATOR = new Creator<MSTProductSunPack>() {
        @Override
        public MSTProductSunPack createFromParcel(Parcel in) {
            return new MSTProductSunPack(in);
        }

        @Override
        public MSTProductSunPack[] newArray(int size) {
            return new MSTProductSunPack[size];
        }
    };

    public String getServiceDetailsUrl() {
        return serviceDetailsUrl;
    }

    public String getSpDesc() {
        return spDesc;
    }

    public String getSpDisplayOrder() {
        return spDisplayOrder;
    }

    public String getSpImgUrl() {
        return spImgUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. It is null if no list was ever set.
     */
    public List<MSTProductSplItem> getSpItemList() {
        return spItemList;
    }

    public String getSpName() {
        return spName;
    }

    public void setServiceDetailsUrl(String serviceDetailsUrl) {
        this.serviceDetailsUrl = serviceDetailsUrl;
    }

    public void setSpDesc(String spDesc) {
        this.spDesc = spDesc;
    }

    public void setSpDisplayOrder(String spDisplayOrder) {
        this.spDisplayOrder = spDisplayOrder;
    }

    public void setSpImgUrl(String spImgUrl) {
        this.spImgUrl = spImgUrl;
    }

    /**
     * Stores the caller's list reference as given; later changes the caller makes to that list are
     * visible here and are parcelled.
     */
    public void setSpItemList(List<MSTProductSplItem> spItemList) {
        this.spItemList = spItemList;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spImgUrl);
        dest.writeString(spName);
        dest.writeString(spDesc);
        dest.writeString(spDisplayOrder);
        dest.writeString(serviceDetailsUrl);
        // writeTypedList writes the list size, or a null marker, followed by each entry. A null
        // list comes back as null and an empty list comes back as an empty list.
        dest.writeTypedList(spItemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 图片地址
     */
    private String spImgUrl;

    /**
     * 名称
     */
    private String spName;

    /**
     * 描述
     */
    private String spDesc;

    /**
     * 显示顺序
     */
    private String spDisplayOrder;

    /**
     * 套包服务明细地址
     */
    private String serviceDetailsUrl;

    private List<MSTProductSplItem> spItemList;

    /**
     * Leaves every field, including spItemList, null.
     */
    public MSTProductSunPack() {
    }


    public MSTProductSunPack(String spImgUrl, String spName, String spDesc, String spDisplayOrder, String serviceDetailsUrl, List<MSTProductSplItem> spItemList) {
        this.spImgUrl = spImgUrl;
        this.spName = spName;
        this.spDesc = spDesc;
        this.spDisplayOrder = spDisplayOrder;
        this.serviceDetailsUrl = serviceDetailsUrl;
        this.spItemList = spItemList;
    }

    protected MSTProductSunPack(Parcel in) {
        spImgUrl = in.readString();
        spName = in.readString();
        spDesc = in.readString();
        spDisplayOrder = in.readString();
        serviceDetailsUrl = in.readString();
        // Reads the five strings in the order they were written, then rebuilds the list as a new
        // ArrayList. The entries are created by MSTProductSplItem.CREATOR, so the result is a
        // fresh list rather than the instance that was written.
        spItemList = in.createTypedArrayList(MSTProductSplItem.CREATOR);
    }
}
