/*
 * Carries the result of a send-new-take-old check as seven strings: a code and message, plus order
 * type, address, order number, city and zone. Callers fill it through the no-arg constructor and
 * setters, and read it back through getters. To pass it between Android components, writeToParcel
 * flattens the strings in a fixed order. CREATOR then rebuilds an instance through the protected
 * Parcel constructor, which reads the strings back in that same order.
 */
package com.mivaro.newpos.entity.sendnewtakeold;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckSendNewTakeOldInfo implements Parcelable {

    /**
     * Nothing in this class checks or interprets code and msg, so any meaning of their values is
     * left to callers.
     */
    private String code;
    private String msg;
    private String asomOrderType;
    private String asomAddress;
    private String asomOrderNo;
    private String aosmCity;
    private String aosmZone;

    public CheckSendNewTakeOldInfo() {
    }

    public String getAosmCity() {
        return aosmCity;
    }

    public String getAosmZone() {
        return aosmZone;
    }

    public String getAsomAddress() {
        return asomAddress;
    }

    public String getAsomOrderNo() {
        return asomOrderNo;
    }

    public String getAsomOrderType() {
        return asomOrderType;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setAosmCity(String aosmCity) {
        this.aosmCity = aosmCity;
    }

    public void setAosmZone(String aosmZone) {
        this.aosmZone = aosmZone;
    }

    public void setAsomAddress(String asomAddress) {
        this.asomAddress = asomAddress;
    }

    public void setAsomOrderNo(String asomOrderNo) {
        this.asomOrderNo = asomOrderNo;
    }

    public void setAsomOrderType(String asomOrderType) {
        this.asomOrderType = asomOrderType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Prints every field; a field that was never set shows as the text null instead of
        // throwing.
        return "CheckSendNewTakeOldInfo [code=" + code + ", msg=" + msg + ", asomOrderType=" + asomOrderType + ", asomAddress=" + asomAddress + ", asomOrderNo=" + asomOrderNo + ", aosmCity=" + aosmCity + ", aosmZone=" + aosmZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format, so a new field must go at the same position here
        // and in the Parcel constructor, or later values shift into the wrong fields.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.asomOrderType);
        dest.writeString(this.asomAddress);
        dest.writeString(this.asomOrderNo);
        dest.writeString(this.aosmCity);
        dest.writeString(this.aosmZone);
    }

    protected CheckSendNewTakeOldInfo(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        this.asomOrderType = in.readString();
        this.asomAddress = in.readString();
        this.asomOrderNo = in.readString();
        this.aosmCity = in.readString();
        this.aosmZone = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; newArray only allocates slots, and
     * all of them start null.
     */
    public static final Parcelable.Creator<CheckSendNewTakeOldInfo> CREATOR = new Parcelable.Creator<CheckSendNewTakeOldInfo>() {
        @Override
        public CheckSendNewTakeOldInfo createFromParcel(Parcel source) {
            return new CheckSendNewTakeOldInfo(source);
        }

        @Override
        public CheckSendNewTakeOldInfo[] newArray(int size) {
            return new CheckSendNewTakeOldInfo[size];
        }
    };
}
