/*
 * Holds one permission switch, pairing a function code with its switch value as strings. The Gson
 * annotations map the JSON keys "switchCode" and "switchValue" onto the fields. The class also
 * implements Parcelable, so a pair can be put in an Intent or Bundle. It writes the code and then
 * the value to the parcel, and the Parcel constructor reads them back in that same order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 类描述：SwitchPair实体类
 */

public class SwitchPair implements Parcelable{
    //权限功能码
    @SerializedName("switchCode")
    private String switchCode;
    //功能开关值
    @SerializedName("switchValue")
    private String switchValue;

    /**
     * Used by QueryBasicFunSwitchTask to build one pair from each element of the "data" array.
     */
    public SwitchPair(String switchCode, String switchValue) {
        this.switchCode = switchCode;
        this.switchValue = switchValue;
    }

    public String getSwitchCode() {
        return switchCode;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    /**
     * Setters return this, so calls can be chained, for example new
     * SwitchPair().setSwitchCode(c).setSwitchValue(v).
     */
    public SwitchPair setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
        return this;
    }

    public SwitchPair setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
        return this;
    }

    @Override
    public String toString() {
        return "SwitchPair{" +
                "switchCode='" + switchCode + '\'' +
                ", switchValue='" + switchValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.switchCode);
        dest.writeString(this.switchValue);
    }

    public SwitchPair() {
    }

    protected SwitchPair(Parcel in) {
        this.switchCode = in.readString();
        this.switchValue = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild pairs, and arrays of pairs, from a
     * parcel.
     */
    public static final Creator<SwitchPair> CREATOR = new Creator<SwitchPair>() {
        @Override
        public SwitchPair createFromParcel(Parcel source) {
            return new SwitchPair(source);
        }

        @Override
        public SwitchPair[] newArray(int size) {
            return new SwitchPair[size];
        }
    };
}
