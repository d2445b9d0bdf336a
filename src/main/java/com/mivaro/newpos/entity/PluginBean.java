/*
 * Bundles five public fields, two strings, two ints and a boolean, for passing through a Parcel.
 * There are no accessors, so callers set the fields directly.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginBean implements Parcelable{

    public String ENV;
    public int FROM;
    public int PROTOCOL;
    public boolean isShowTryTicket;
    public String deviceId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ENV);
        dest.writeInt(this.FROM);
        dest.writeInt(this.PROTOCOL);
        // The boolean is stored as one byte, 1 for true and 0 for false, between the ints and
        // deviceId, and it is read back at the same position.
        dest.writeByte((byte) (this.isShowTryTicket ? 1 : 0));
        dest.writeString(this.deviceId);
    }

    public PluginBean(){}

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
