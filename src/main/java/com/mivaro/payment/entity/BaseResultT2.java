/*
 * Generic result wrapper holding a success flag, an error message and a payload of type T. It is
 * Parcelable so it can be passed between Android components.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultT2<T> implements Parcelable {
    private boolean success;
    private String erroMsg;
    private T data;

    /**
     * Reads a byte, treating any nonzero value as true, then the error message, matching the order
     * writeToParcel uses. data is not read and stays null.
     */
    protected BaseResultT2(Parcel in) {
        success = in.readByte() != 0;
        erroMsg = in.readString();
    }

    public T getData() {
        return data;
    }

    public String getErroMsg() {
        return erroMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErroMsg(String erroMsg) {
        this.erroMsg = erroMsg;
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
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(erroMsg);
    }

    /**
     * The raw-typed CREATOR rebuilds instances through the Parcel constructor.
     */
    public static final Creator<BaseResultT2> CREATOR = new Creator<BaseResultT2>() {
        @Override
        public BaseResultT2 createFromParcel(Parcel in) {
            return new BaseResultT2(in);
        }

        @Override
        public BaseResultT2[] newArray(int size) {
            return new BaseResultT2[size];
        }
    };
}
