/*
 * Outer response wrapper whose payload is itself a BaseResultT envelope, which gives two layers of
 * status. Here there are success, errorCode and errorMsg; inside there are isOK and an Error.
 * writeToParcel stores the flag as a byte, then the two strings, then the nested envelope. The
 * protected constructor, reached through CREATOR, reads them back in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultYMG<T> implements Parcelable{

    private boolean success;
    private String errorCode;
    private String errorMsg;
    private BaseResultT<T> data;

    public BaseResultYMG() {
    }

    public BaseResultT<T> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(BaseResultT<T> data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
        // The nested envelope is written with its class name, so a null data field comes back as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    protected BaseResultYMG(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
        // BaseResultT's class loader lets readParcelable find the envelope class. This read must
        // stay last, matching its place in writeToParcel.
        this.data = in.readParcelable(BaseResultT.class.getClassLoader());
    }

    public static final Creator<BaseResultYMG> CREATOR = new Creator<BaseResultYMG>() {
        @Override
        public BaseResultYMG createFromParcel(Parcel source) {
            return new BaseResultYMG(source);
        }

        @Override
        public BaseResultYMG[] newArray(int size) {
            return new BaseResultYMG[size];
        }
    };
}
