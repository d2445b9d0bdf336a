/*
 * Response holder with flag, errorCode and errMsg strings, accessed through getters and setters
 * and parcelled as three strings in that order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能  :返回的BaseResult
 */

public class BaseResult2<T> implements Parcelable {
    private String flag;
    private String errorCode;
    private String errMsg;

    /**
     * Public no-arg constructor for callers that fill the three fields through setters.
     */
    public BaseResult2() {
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flag);
        dest.writeString(errorCode);
        dest.writeString(errMsg);
    }

    /**
     * Reads flag, errorCode and errMsg in writeToParcel's order; changing one side alone would
     * shift values into the wrong fields.
     */
    protected BaseResult2(Parcel in) {
        flag = in.readString();
        errorCode = in.readString();
        errMsg = in.readString();
    }

    /**
     * Declared with the raw BaseResult2 type. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<BaseResult2> CREATOR = new Parcelable.Creator<BaseResult2>() {
        @Override
        public BaseResult2 createFromParcel(Parcel in) {
            return new BaseResult2(in);
        }

        @Override
        public BaseResult2[] newArray(int size) {
            return new BaseResult2[size];
        }
    };
}
