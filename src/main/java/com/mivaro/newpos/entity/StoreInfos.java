/*
 * Wraps a list of StoreInfo with the errMsg, flag and success values that came with it, and passes
 * them between components as a Parcelable. Each StoreInfo is nested through its own CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreInfos implements Parcelable {
    private String errMsg;
    private String flag;
    private boolean success;
    private List<StoreInfo> storeInfoList;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getFlag() {
        return this.flag;
    }

    public List<StoreInfo> getStoreInfoList() {
        return this.storeInfoList;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setStoreInfoList(List<StoreInfo> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence errMsg, flag, success as a byte, then the list must match the Parcel
        // constructor exactly. A null storeInfoList is written as -1 and read back as null.
        dest.writeString(this.errMsg);
        dest.writeString(this.flag);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.storeInfoList);
    }

    /**
     * No no-argument constructor is declared; this Parcel constructor is the only one.
     */
    protected StoreInfos(Parcel in) {
        this.errMsg = in.readString();
        this.flag = in.readString();
        this.success = in.readByte() != 0;
        this.storeInfoList = in.createTypedArrayList(StoreInfo.CREATOR);
    }

    /**
     * Android reads this field by the name CREATOR when unparceling, so it must keep that name.
     */
    public static final Parcelable.Creator<StoreInfos> CREATOR = new Parcelable.Creator<StoreInfos>() {
        @Override
        public StoreInfos createFromParcel(Parcel source) {
            return new StoreInfos(source);
        }

        @Override
        public StoreInfos[] newArray(int size) {
            return new StoreInfos[size];
        }
    };
}
