/*
 * Common reply shape with a success flag and an optional error code and message. Gson fills it
 * from JSON, and it can be passed through a Parcel.
 */
package com.mivaro.payment.processor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求返回结果基类
 */

public class BaseResult implements Parcelable {
    public boolean isOK;
    public Error error;

    public static final Creator<BaseResult> CREATOR = new Creator<BaseResult>() {
        @Override
        public BaseResult createFromParcel(Parcel in) {
            BaseResult baseResult = new BaseResult();
            // Must mirror writeToParcel: one byte for isOK, then the error parcelable.
            baseResult.isOK = in.readByte() != 0;
            baseResult.error = in.readParcelable(Error.class.getClassLoader());
            return baseResult;
        }

        @Override
        public BaseResult[] newArray(int size) {
            return new BaseResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 or 0 for the flag. A null error written by writeParcelable comes back as null
        // from readParcelable.
        dest.writeByte((byte) (isOK ? 1 : 0));
        dest.writeParcelable(this.error, flags);
    }


    public static class Error implements Parcelable {

        public String code;

        public String message;

        public static final Creator<Error> CREATOR = new Creator<Error>() {
            @Override
            public Error createFromParcel(Parcel in) {
                Error error = new Error();
                // Strings are read in the order they are written: code, then message.
                error.code = in.readString();
                error.message = in.readString();
                return error;
            }

            @Override
            public Error[] newArray(int size) {
                return new Error[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.message);
        }

    }
}
