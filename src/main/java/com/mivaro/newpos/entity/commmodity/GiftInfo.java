/*
 * Represents one gift item: a commodity code and name, a given amount, a supplier code and two
 * flags, all strings. It can be built empty and filled with setters, or rebuilt from a Parcel, for
 * example as an element of GiftDetailInfo's typed list.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftInfo implements Parcelable{

    private String cmmdtyCode;
    private String cmmdtyName;
    private String existFlag;
    private String givenAmount;
    private String isOptional;
    private String supplierCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getExistFlag() {
        return existFlag;
    }

    public String getGivenAmount() {
        return givenAmount;
    }

    public String getIsOptional() {
        return isOptional;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }

    public void setGivenAmount(String givenAmount) {
        this.givenAmount = givenAmount;
    }

    public void setIsOptional(String isOptional) {
        this.isOptional = isOptional;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order is code, name, amount, supplier, optional flag, exist flag. This differs
     * from the order the fields are declared in. The Parcel constructor follows the write order,
     * so the two methods must always change together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.givenAmount);
        dest.writeString(this.supplierCode);
        dest.writeString(this.isOptional);
        dest.writeString(this.existFlag);
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public GiftInfo() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them, not in field declaration
     * order.
     */
    protected GiftInfo(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.givenAmount = in.readString();
        this.supplierCode = in.readString();
        this.isOptional = in.readString();
        this.existFlag = in.readString();
    }

    /**
     * GiftDetailInfo passes this CREATOR when rebuilding its gift list.
     */
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
