/*
 * Generic response wrapper holding a success flag, an error code and message, and a typed payload,
 * and able to travel between Android components as a Parcelable. The parcel constructor reads
 * fields in the same order writeToParcel writes them, and CREATOR sends unparceling through that
 * constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultPlcus<T> implements Parcelable{

    private boolean success;
    private String errCode;
    private String errMsg;
    private T data;

    public BaseResultPlcus() {
    }

    public T getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as one byte, 1 for true and 0 for false, because the parcel
        // constructor reads it back with readByte.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
    }

    protected BaseResultPlcus(Parcel in) {
        // Any nonzero byte reads back as true. The reads must keep writeToParcel's order, or the
        // two strings land in each other's fields.
        this.success = in.readByte() != 0;
        this.errCode = in.readString();
        this.errMsg = in.readString();
    }

    /**
     * The creator uses the raw type, so rebuilt instances carry no known type argument for T.
     */
    public static final Creator<BaseResultPlcus> CREATOR = new Creator<BaseResultPlcus>() {
        @Override
        public BaseResultPlcus createFromParcel(Parcel source) {
            return new BaseResultPlcus(source);
        }

        @Override
        public BaseResultPlcus[] newArray(int size) {
            return new BaseResultPlcus[size];
        }
    };
}
