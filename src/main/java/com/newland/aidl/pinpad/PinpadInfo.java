/*
 * Holds a baud rate and two strings, version and port type, and moves them across Binder as a
 * Parcelable. The CREATOR reads the int and then the two strings in the same order writeToParcel
 * writes them. Any new field must therefore be added at the same position on both sides.
 */
package com.newland.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备信息
 */
public class PinpadInfo implements Parcelable {
    public static final Creator<PinpadInfo> CREATOR = new Creator<PinpadInfo>() {
        @Override
        public PinpadInfo createFromParcel(Parcel in) {
            // Reading order must match writeToParcel: baudrate, version, portType.
            int baudrate = in.readInt();
            String version = in.readString();
            String portType = in.readString();
            return new PinpadInfo(baudrate, version, portType);
        }

        @Override
        public PinpadInfo[] newArray(int size) {
            return new PinpadInfo[size];
        }
    };
    private int baudrate;            // 密码键盘当前波特率
    private String version;            // 设备版本
    private String portType;        // 设备端口

    /**
     * Leaves baudrate at 0 and both strings null.
     */
    public PinpadInfo() {
    }

    public int getBaudrate() {
        return baudrate;
    }

    public String getPortType() {
        return portType;
    }

    public String getVersion() {
        return version;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baudrate);
        dest.writeString(version);
        dest.writeString(portType);
    }

    public PinpadInfo(int baudrate, String version, String portType) {
        this.baudrate = baudrate;
        this.version = version;
        this.portType = portType;
    }
}
