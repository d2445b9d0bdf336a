/*
 * Bundles three strings (deviceType, sn and encryptedData) as a Parcelable for Binder calls.
 * writeToParcel and CREATOR use the same order. The class has no no-argument constructor, so every
 * instance is built with all three values, any of which may be null.
 */
package com.newland.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TUSN数据，对象由TUSN的三个属性构成：
 * deviceType，sn和encryptedData
 */
public class TusnData implements Parcelable {
    // 设备类型
    private String deviceType;
    private String sn;
    private String encryptedData;

    public TusnData(String deviceType, String sn, String encryptedData) {
        this.deviceType = deviceType;
        this.sn = sn;
        this.encryptedData = encryptedData;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getSn() {
        return sn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with createFromParcel below; changing one side alone would
        // shift the values into the wrong fields.
        dest.writeString(deviceType);
        dest.writeString(sn);
        dest.writeString(encryptedData);
    }

    public static final Creator<TusnData> CREATOR = new Creator<TusnData>() {
        @Override
        public TusnData createFromParcel(Parcel source) {
            // Strings written as null by writeString come back as null.
            String dt = source.readString();
            String sn = source.readString();
            String ed = source.readString();
            return new TusnData(dt, sn, ed);
        }

        @Override
        public TusnData[] newArray(int size) {
            return new TusnData[size];
        }
    };
}
