/*
 * Holds settings for a payment plugin as public fields: environment, device source, link protocol,
 * a receipt flag and a device id. It moves them across components as a Parcel.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginBean implements Parcelable {
    public String ENV;
    public int FROM;//0:预置硬件设备（RP60、RP70、RP808、集成机供应商交付） 1:SCO自研移动支付设备M1  2:第三方平台供应商接入，且不用调用swing组件，走其他组件（集成机）
    public int PROTOCOL;//0:RS232协议  1:TCP协议
    public boolean isShowTryTicket;//是否显示试小票
    public String deviceId;

    public PluginBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ENV);
        dest.writeInt(this.FROM);
        dest.writeInt(this.PROTOCOL);
        // The flag travels as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isShowTryTicket ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceId);
    }

    /**
     * Reads the five fields in exactly the order writeToParcel writes them; changing one side
     * alone misaligns every later field.
     */
    protected PluginBean(Parcel in) {
        this.ENV = in.readString();
        this.FROM = in.readInt();
        this.PROTOCOL = in.readInt();
        this.isShowTryTicket = in.readByte() != 0;
        this.deviceId = in.readString();
    }

    public static final Creator<PluginBean> CREATOR = new Creator<PluginBean>() {
        @Override
        public PluginBean createFromParcel(Parcel source) {
            return new PluginBean(source);
        }

        @Override
        public PluginBean[] newArray(int size) {
            return new PluginBean[size];
        }
    };
}
