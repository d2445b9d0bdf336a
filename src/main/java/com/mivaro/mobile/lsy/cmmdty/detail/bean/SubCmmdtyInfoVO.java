/*
 * Describes one sub-commodity of a commodity: its code, name, image, distributor code, quantity,
 * an isMain marker, a list of ActivityVO activities and an isLast flag. Gson fills it from JSON.
 * It is Parcelable, so it can move between Android components, with the activities nested through
 * ActivityVO.CREATOR. Only the setters for activityList, isMain and subCmmdtyNum return this; the
 * other setters return void, so a setter chain can only use those three.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 子商品
 */
public class SubCmmdtyInfoVO implements Parcelable {
    @SerializedName("subCmmdtyCode")
    private String subCmmdtyCode;
    @SerializedName("subCmmdtyName")
    private String subCmmdtyName;
    @SerializedName("subCmmdtyImg")
    private String subCmmdtyImg;
    /**
     * The field name uses Distribute, but the JSON key is subCmmdtyDistributorCode. Gson goes by
     * the annotation, so the key must stay as written.
     */
    @SerializedName("subCmmdtyDistributorCode")
    private String subCmmdtyDistributeCode;
    /**
     * The quantity is held as a string, so a caller that needs to calculate with it has to parse
     * it first.
     */
    @SerializedName("subCmmdtyNum")
    private String subCmmdtyNum;
    // 是否是主品
    @SerializedName("isMain")
    private String isMain;
    @SerializedName("activityList")
    private List<ActivityVO> activityList;
    /**
     * Serialised by Gson under the key isLast; when the key is absent from the JSON the value
     * stays false.
     */
    @SerializedName("isLast")
    private boolean isLast;

    public SubCmmdtyInfoVO() {
    }

    public List<ActivityVO> getActivityList() {
        return activityList;
    }

    public String getIsMain() {
        return isMain;
    }

    public String getSubCmmdtyCode() {
        return subCmmdtyCode;
    }

    public String getSubCmmdtyDistributeCode() {
        return subCmmdtyDistributeCode;
    }

    public String getSubCmmdtyImg() {
        return subCmmdtyImg;
    }

    public String getSubCmmdtyName() {
        return subCmmdtyName;
    }

    public String getSubCmmdtyNum() {
        return subCmmdtyNum;
    }

    /**
     * Following the boolean bean naming convention, the getter is isLast and the setter is
     * setLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public SubCmmdtyInfoVO setActivityList(List<ActivityVO> activityList) {
        this.activityList = activityList;
        return this;
    }

    public SubCmmdtyInfoVO setIsMain(String isMain) {
        this.isMain = isMain;
        return this;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setSubCmmdtyCode(String subCmmdtyCode) {
        this.subCmmdtyCode = subCmmdtyCode;
    }

    public void setSubCmmdtyDistributeCode(String subCmmdtyDistributeCode) {
        this.subCmmdtyDistributeCode = subCmmdtyDistributeCode;
    }

    public void setSubCmmdtyImg(String subCmmdtyImg) {
        this.subCmmdtyImg = subCmmdtyImg;
    }

    public void setSubCmmdtyName(String subCmmdtyName) {
        this.subCmmdtyName = subCmmdtyName;
    }

    public SubCmmdtyInfoVO setSubCmmdtyNum(String subCmmdtyNum) {
        this.subCmmdtyNum = subCmmdtyNum;
        return this;
    }

    @Override
    public String toString() {
        return "SubCmmdtyInfoVO{" +
                "subCmmdtyCode='" + subCmmdtyCode + '\'' +
                ", subCmmdtyName='" + subCmmdtyName + '\'' +
                ", subCmmdtyImg='" + subCmmdtyImg + '\'' +
                ", subCmmdtyDistributeCode='" + subCmmdtyDistributeCode + '\'' +
                ", subCmmdtyNum='" + subCmmdtyNum + '\'' +
                ", isMain='" + isMain + '\'' +
                ", activityList=" + activityList +
                ", isLast=" + isLast +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subCmmdtyCode);
        dest.writeString(this.subCmmdtyName);
        dest.writeString(this.subCmmdtyImg);
        dest.writeString(this.subCmmdtyDistributeCode);
        dest.writeString(this.subCmmdtyNum);
        dest.writeString(this.isMain);
        dest.writeTypedList(this.activityList);
        // The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then the activity list, then
     * the flag byte. A new field must be added at the same position on both sides.
     */
    protected SubCmmdtyInfoVO(Parcel in) {
        this.subCmmdtyCode = in.readString();
        this.subCmmdtyName = in.readString();
        this.subCmmdtyImg = in.readString();
        this.subCmmdtyDistributeCode = in.readString();
        this.subCmmdtyNum = in.readString();
        this.isMain = in.readString();
        this.activityList = in.createTypedArrayList(ActivityVO.CREATOR);
        this.isLast = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SubCmmdtyInfoVO> CREATOR = new Parcelable.Creator<SubCmmdtyInfoVO>() {
        @Override
        public SubCmmdtyInfoVO createFromParcel(Parcel source) {
            return new SubCmmdtyInfoVO(source);
        }

        @Override
        public SubCmmdtyInfoVO[] newArray(int size) {
            return new SubCmmdtyInfoVO[size];
        }
    };
}
