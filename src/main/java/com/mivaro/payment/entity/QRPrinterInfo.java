/*
 * Describes a printer with five strings: a name, a MAC address, a Bluetooth name, a print type and
 * an M value. An instance starts empty and is filled by setters. toString renders every field, and
 * the object is passed between components as a Parcel in the order name, mac, BTName, PrintType,
 * M.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QRPrinterInfo implements Parcelable {

    private String name;    //打印机名称
    private String mac;     //打印机mac地址
    private String BTName;  //蓝牙名字
    private String PrintType;   //是否连接
    private String M;   //打印机类型M1,M2,M3机型所用


    public QRPrinterInfo() {
    }

    public String getBTName() {
        return BTName;
    }

    public String getM() {
        return M;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getPrintType() {
        return PrintType;
    }

    public void setBTName(String BTName) {
        this.BTName = BTName;
    }

    /**
     * Assigns the field M directly; the lowercase parameter m means no this qualifier is needed.
     */
    public void setM(String m) {
        M = m;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintType(String printType) {
        PrintType = printType;
    }


    @Override
    public String toString() {
        return "QRPrinterInfo{" +
                "name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", BTName='" + BTName + '\'' +
                ", PrintType='" + PrintType + '\'' +
                ", M='" + M + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.mac);
        dest.writeString(this.BTName);
        dest.writeString(this.PrintType);
        dest.writeString(this.M);
    }

    protected QRPrinterInfo(Parcel in) {
        this.name = in.readString();
        this.mac = in.readString();
        this.BTName = in.readString();
        this.PrintType = in.readString();
        this.M = in.readString();
    }

    public static final Creator<QRPrinterInfo> CREATOR = new Creator<QRPrinterInfo>() {
        @Override
        public QRPrinterInfo createFromParcel(Parcel source) {
            return new QRPrinterInfo(source);
        }

        @Override
        public QRPrinterInfo[] newArray(int size) {
            return new QRPrinterInfo[size];
        }
    };
}
