/*
 * Describes which payment methods a cart can use (corporate transfer, cash, POS, online Alipay),
 * the default method and whether the master agreement is signed. The type is both Serializable and
 * Parcelable; for the Parcel path, writeToParcel and the protected constructor must handle the six
 * fields in the same order: four booleans, the default pay way string, then signContract.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The Serializable and Parcelable paths are independent, so a new field has to be added to
 * writeToParcel and the Parcel constructor as well.
 */
public class PSCCart2PayModelDTO implements Serializable, Parcelable {
    private boolean supportOnline;//是否支持对公支付，
    private boolean supportCash;//是否支持现金，
    private boolean supportPOS;//是否支持POS
    private boolean supportOnlineAlipay;//是否支持在线支付宝，
    private String defaultPayWay;//默认选择支付，如支付宝/微信
    private boolean signContract;//是否签约总协议

    /**
     * Leaves every boolean false and defaultPayWay null.
     */
    public PSCCart2PayModelDTO(){

    }

    public String getDefaultPayWay() {
        return defaultPayWay;
    }

    public boolean getSupportCash() {
        return supportCash;
    }

    public boolean getSupportOnline() {
        return supportOnline;
    }

    public boolean getSupportOnlineAlipay() {
        return supportOnlineAlipay;
    }

    public boolean getSupportPOS() {
        return supportPOS;
    }

    public boolean isSignContract() {
        return signContract;
    }

    public void setDefaultPayWay(String defaultPayWay) {
        this.defaultPayWay = defaultPayWay;
    }

    public void setSignContract(boolean signContract) {
        this.signContract = signContract;
    }

    public void setSupportCash(boolean supportCash) {
        this.supportCash = supportCash;
    }

    public void setSupportOnline(boolean supportOnline) {
        this.supportOnline = supportOnline;
    }

    public void setSupportOnlineAlipay(boolean supportOnlineAlipay) {
        this.supportOnlineAlipay = supportOnlineAlipay;
    }

    public void setSupportPOS(boolean supportPOS) {
        this.supportPOS = supportPOS;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.supportOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportCash ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPOS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportOnlineAlipay ? (byte) 1 : (byte) 0);
        // writeString accepts null and readString gives null back, so an unset default pay way
        // survives the round trip as null.
        dest.writeString(this.defaultPayWay);
        // signContract comes after the string; swapping any two writes here without the matching
        // reads would silently move values, e.g. supportCash would arrive in supportPOS.
        dest.writeByte(this.signContract ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; it is reached through
     * CREATOR.
     */
    protected PSCCart2PayModelDTO(Parcel in) {
        this.supportOnline = in.readByte() != 0;
        this.supportCash = in.readByte() != 0;
        this.supportPOS = in.readByte() != 0;
        this.supportOnlineAlipay = in.readByte() != 0;
        this.defaultPayWay = in.readString();
        this.signContract = in.readByte() != 0;
    }

    /**
     * The Parcelable contract looks up this public static field named CREATOR to rebuild
     * instances; newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<PSCCart2PayModelDTO> CREATOR = new Parcelable.Creator<PSCCart2PayModelDTO>() {
        @Override
        public PSCCart2PayModelDTO createFromParcel(Parcel source) {
            return new PSCCart2PayModelDTO(source);
        }

        @Override
        public PSCCart2PayModelDTO[] newArray(int size) {
            return new PSCCart2PayModelDTO[size];
        }
    };
}
