/*
 * Describes one member of a product kit: its code, name, image, distribution code, quantity and a
 * main-item marker, all as strings. Chained setters fill it, and toString prints every field. The
 * Parcelable members write and read the six strings in one fixed order, so the object can pass
 * through an Android Parcel.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KitCmmdtyInfoVO implements Parcelable {
    /**
     * kitCmmdtyCode : kitcode
     * kitCmmdtyName : kitname
     * kitCmmdtyImg : kitimg
     * kitCmmdtyDistributeCode :
     * kitCmmdtyNum : 数量
     * isMain : 0
     */
    private String kitCmmdtyCode;
    private String kitCmmdtyName;
    private String kitCmmdtyImg;
    private String kitCmmdtyDistributeCode;
    /**
     * Quantity kept as text, and nothing here parses it, so non-numeric or null values reach the
     * caller unchanged.
     */
    private String kitCmmdtyNum;
    /**
     * Main-item marker, with the sample value "0". The class stores it verbatim and applies no
     * rule to its value.
     */
    private String isMain;

    public KitCmmdtyInfoVO() {
    }

    public String getIsMain() {
        return isMain;
    }

    public String getKitCmmdtyCode() {
        return kitCmmdtyCode;
    }

    public String getKitCmmdtyDistributeCode() {
        return kitCmmdtyDistributeCode;
    }

    public String getKitCmmdtyImg() {
        return kitCmmdtyImg;
    }

    public String getKitCmmdtyName() {
        return kitCmmdtyName;
    }

    public String getKitCmmdtyNum() {
        return kitCmmdtyNum;
    }

    /**
     * Setters return this, so a kit entry can be built in one chained expression.
     */
    public KitCmmdtyInfoVO setIsMain(String isMain) {
        this.isMain = isMain;
        return this;
    }

    public KitCmmdtyInfoVO setKitCmmdtyCode(String kitCmmdtyCode) {
        this.kitCmmdtyCode = kitCmmdtyCode;
        return this;
    }

    public KitCmmdtyInfoVO setKitCmmdtyDistributeCode(String kitCmmdtyDistributeCode) {
        this.kitCmmdtyDistributeCode = kitCmmdtyDistributeCode;
        return this;
    }

    public KitCmmdtyInfoVO setKitCmmdtyImg(String kitCmmdtyImg) {
        this.kitCmmdtyImg = kitCmmdtyImg;
        return this;
    }

    public KitCmmdtyInfoVO setKitCmmdtyName(String kitCmmdtyName) {
        this.kitCmmdtyName = kitCmmdtyName;
        return this;
    }

    public KitCmmdtyInfoVO setKitCmmdtyNum(String kitCmmdtyNum) {
        this.kitCmmdtyNum = kitCmmdtyNum;
        return this;
    }

    @Override
    public String toString() {
        return "KitCmmdtyInfoVO{" +
                "kitCmmdtyCode='" + kitCmmdtyCode + '\'' +
                ", kitCmmdtyName='" + kitCmmdtyName + '\'' +
                ", kitCmmdtyImg='" + kitCmmdtyImg + '\'' +
                ", kitCmmdtyDistributeCode='" + kitCmmdtyDistributeCode + '\'' +
                ", kitCmmdtyNum='" + kitCmmdtyNum + '\'' +
                ", isMain='" + isMain + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order. The Parcel constructor must read in this same order,
        // because swapping two reads silently exchanges those fields' values.
        dest.writeString(this.kitCmmdtyCode);
        dest.writeString(this.kitCmmdtyName);
        dest.writeString(this.kitCmmdtyImg);
        dest.writeString(this.kitCmmdtyDistributeCode);
        dest.writeString(this.kitCmmdtyNum);
        dest.writeString(this.isMain);
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data written by writeToParcel, and a null
     * string written there reads back as null.
     */
    protected KitCmmdtyInfoVO(Parcel in) {
        this.kitCmmdtyCode = in.readString();
        this.kitCmmdtyName = in.readString();
        this.kitCmmdtyImg = in.readString();
        this.kitCmmdtyDistributeCode = in.readString();
        this.kitCmmdtyNum = in.readString();
        this.isMain = in.readString();
    }

    /**
     * Static CREATOR that Parcelable requires, used when a Parcel or a typed list of these entries
     * is unpacked.
     */
    public static final Creator<KitCmmdtyInfoVO> CREATOR = new Creator<KitCmmdtyInfoVO>() {
        @Override
        public KitCmmdtyInfoVO createFromParcel(Parcel source) {
            return new KitCmmdtyInfoVO(source);
        }

        @Override
        public KitCmmdtyInfoVO[] newArray(int size) {
            return new KitCmmdtyInfoVO[size];
        }
    };
}
