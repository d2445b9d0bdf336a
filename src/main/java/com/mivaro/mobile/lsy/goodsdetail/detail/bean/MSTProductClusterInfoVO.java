/*
 * Holds color and version names, their display forms, two lists of strings and a list of cluster
 * items, and moves all of it through Android Parcels. writeToParcel and the Parcel constructor
 * handle seven fields in one shared order that differs from the declaration order, putting
 * versionName before displayColorName. The cluster items are written and read by
 * MSTProductClusterItem's own Parcel code through its CREATOR.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MSTProductClusterInfoVO implements Parcelable {
    private String colorName;
    private String displayColorName;
    private String versionName;
    private String displayVersionName;
    private List<String> versionInfo;
    private List<String> colorInfo;
    private List<MSTProductClusterItem> clusterItemList;

    /**
     * Reads colorName, versionName, displayColorName and displayVersionName, then the two string
     * lists and the item list; any change to writeToParcel must be mirrored here field for field.
     */
    protected MSTProductClusterInfoVO(Parcel in) {
        colorName = in.readString();
        versionName = in.readString();
        displayColorName = in.readString();
        displayVersionName = in.readString();
        // A list written as null comes back as null, and an empty list comes back empty, so
        // callers must handle both.
        versionInfo = in.createStringArrayList();
        colorInfo = in.createStringArrayList();
        clusterItemList = in.createTypedArrayList(MSTProductClusterItem.CREATOR);
    }

    public static final Creator<MSTProductClusterInfoVO> CREATOR = new Creator<MSTProductClusterInfoVO>() {
        @Override
        public MSTProductClusterInfoVO createFromParcel(Parcel in) {
            return new MSTProductClusterInfoVO(in);
        }

        @Override
        public MSTProductClusterInfoVO[] newArray(int size) {
            return new MSTProductClusterInfoVO[size];
        }
    };

    public List<MSTProductClusterItem> getClusterItemList() {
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

    public void setClusterItemList(List<MSTProductClusterItem> clusterItemList) {
        this.clusterItemList = clusterItemList;
    }

    public void setColorInfo(List<String> colorInfo) {
        this.colorInfo = colorInfo;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setDisplayColorName(String displayColorName) {
        this.displayColorName = displayColorName;
    }

    public void setDisplayVersionName(String displayVersionName) {
        this.displayVersionName = displayVersionName;
    }

    public void setVersionInfo(List<String> versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Leaves every field null, including the three lists.
     */
    public MSTProductClusterInfoVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorName);
        dest.writeString(versionName);
        dest.writeString(displayColorName);
        dest.writeString(displayVersionName);
        dest.writeStringList(versionInfo);
        dest.writeStringList(colorInfo);
        // writeTypedList hands each element to MSTProductClusterItem.writeToParcel, so that class
        // must keep its own write and read in step.
        dest.writeTypedList(clusterItemList);
    }
}
