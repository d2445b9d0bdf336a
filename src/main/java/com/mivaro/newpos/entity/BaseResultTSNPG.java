package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer envelope with success flag, error code and message, and data of type T.
 */
public class BaseResultTSNPG<T> implements Parcelable {
    private boolean success;
    private String errorCode;
    private String errorMsg;
    public T data;

    public BaseResultTSNPG() {
    }

    /**
     * Reads the fields writeToParcel writes; data is not parcelled.
     */
    protected BaseResultTSNPG(Parcel in) {
        success = in.readByte() != 0;
        errorCode = in.readString();
        errorMsg = in.readString();
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeString(errorMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseResultTSNPG> CREATOR = new Creator<BaseResultTSNPG>() {
        @Override
        public BaseResultTSNPG createFromParcel(Parcel in) {
            return new BaseResultTSNPG(in);
        }

        @Override
        public BaseResultTSNPG[] newArray(int size) {
            return new BaseResultTSNPG[size];
        }
    };
}
