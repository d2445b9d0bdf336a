/*
 * Generic response wrapper whose status is a string flag, with an error code, an error message and
 * a public typed payload, made Parcelable so it can pass between Android components. The parcel
 * constructor must read the three strings in the order writeToParcel writes them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultSNMP<T> implements Parcelable {
    private String flag; //00正常， 01失败
    private String errorCode;
    private String errorMsg;
    public T data;

    public BaseResultSNMP() {
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The writes go flag, errorCode, errorMsg. The protected constructor depends on exactly
        // this order, and a swap would go unnoticed because all three are strings.
        dest.writeString(this.flag);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
    }

    protected BaseResultSNMP(Parcel in) {
        this.flag = in.readString();
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
    }

    /**
     * The creator uses the raw type; the platform calls it to rebuild single instances and arrays
     * of this class.
     */
    public static final Creator<BaseResultSNMP> CREATOR = new Creator<BaseResultSNMP>() {
        @Override
        public BaseResultSNMP createFromParcel(Parcel source) {
            return new BaseResultSNMP(source);
        }

        @Override
        public BaseResultSNMP[] newArray(int size) {
            return new BaseResultSNMP[size];
        }
    };


}
