/*
 * Holds the B2B cluster data for a product: a color dimension and a version dimension, each with a
 * raw name, a display alias and a list of option strings, plus the CmmdtyClusterItemVO entries
 * that make up the cluster. Chained setters fill it and getters hand back the stored references.
 * The Parcelable members copy all seven fields through an Android Parcel, and writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * B2B聚合项信息
 */
public class CmmdtyClusterInfoVO implements Parcelable {
    /**
     * colorName : color
     * colorInfo : ["颜色1","颜色2"]
     * versionName : 尺寸
     * versionInfo : ["1000ml","500ml"]
     * displayColorName : 显示级别颜色聚合项别名
     * displayVersionName : 显示级别版本聚合项别名
     */
    private String colorName;
    private String displayColorName;
    private String versionName;
    private String displayVersionName;
    /**
     * Option labels for the color dimension. The getter and setter share this exact list
     * reference, so a caller's later changes to the list are seen here.
     */
    private List<String> colorInfo;
    private List<String> versionInfo;
    /**
     * Each entry is itself Parcelable and is written and read through CmmdtyClusterItemVO.CREATOR.
     */
    private List<CmmdtyClusterItemVO> clusterItemList;

    public CmmdtyClusterInfoVO() {
    }

    public List<CmmdtyClusterItemVO> getClusterItemList() {
        return clusterItemList;
    }

    public List<String> getColorInfo() {
        return colorInfo;
    }

    public String getColorName() {
        return colorName;
    }

    public String getDisplayColorName() {
        return displayColorName;
    }

    public String getDisplayVersionName() {
        return displayVersionName;
    }

    public List<String> getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * CmmdtyClusterInfoVO().setColorName(a).setVersionName(b).
     */
    public CmmdtyClusterInfoVO setClusterItemList(List<CmmdtyClusterItemVO> clusterItemList) {
        this.clusterItemList = clusterItemList;
        return this;
    }

    public CmmdtyClusterInfoVO setColorInfo(List<String> colorInfo) {
        this.colorInfo = colorInfo;
        return this;

    }

    public CmmdtyClusterInfoVO setColorName(String colorName) {
        this.colorName = colorName;
        return this;
    }

    public CmmdtyClusterInfoVO setDisplayColorName(String displayColorName) {
        this.displayColorName = displayColorName;
        return this;
    }

    public CmmdtyClusterInfoVO setDisplayVersionName(String displayVersionName) {
        this.displayVersionName = displayVersionName;
        return this;
    }

    public CmmdtyClusterInfoVO setVersionInfo(List<String> versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public CmmdtyClusterInfoVO setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    @Override
    public String toString() {
        return "CmmdtyClusterInfoVO{" +
                "colorName='" + colorName + '\'' +
                ", colorInfo=" + colorInfo +
                ", displayColorName='" + displayColorName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionInfo=" + versionInfo +
                ", displayVersionName='" + displayVersionName + '\'' +
                ", clusterItemList=" + clusterItemList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is colorName, colorInfo, displayColorName, versionName, versionInfo,
        // displayVersionName, clusterItemList, which differs from the field declaration order. The
        // Parcel constructor reads in this same order, and adding a field on one side only shifts
        // every later value.
        dest.writeString(this.colorName);
        dest.writeStringList(this.colorInfo);
        dest.writeString(this.displayColorName);
        dest.writeString(this.versionName);
        dest.writeStringList(this.versionInfo);
        dest.writeString(this.displayVersionName);
        dest.writeTypedList(this.clusterItemList);
    }

    /**
     * A null list written by writeStringList or writeTypedList comes back as null from the
     * matching create call, so an unset list stays unset rather than becoming empty.
     */
    protected CmmdtyClusterInfoVO(Parcel in) {
        this.colorName = in.readString();
        this.colorInfo = in.createStringArrayList();
        this.displayColorName = in.readString();
        this.versionName = in.readString();
        this.versionInfo = in.createStringArrayList();
        this.displayVersionName = in.readString();
        this.clusterItemList = in.createTypedArrayList(CmmdtyClusterItemVO.CREATOR);
    }

    /**
     * Parcelable needs this public static CREATOR, which delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<CmmdtyClusterInfoVO> CREATOR = new Creator<CmmdtyClusterInfoVO>() {
        @Override
        public CmmdtyClusterInfoVO createFromParcel(Parcel source) {
            return new CmmdtyClusterInfoVO(source);
        }

        @Override
        public CmmdtyClusterInfoVO[] newArray(int size) {
            return new CmmdtyClusterInfoVO[size];
        }
    };
}
