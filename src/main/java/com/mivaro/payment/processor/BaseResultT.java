/*
 * Reply wrapper like BaseResult but with a typed data payload, as in
 * BaseResultT<NetPrintStatusResult>, so Gson can fill data with the given type. It declares its
 * own nested Error instead of reusing BaseResult.Error, and it parcels the flag and error in the
 * same order as BaseResult.
 */
package com.mivaro.payment.processor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 带参的result
 */

public class BaseResultT<T> implements Parcelable {
    public boolean isOK;
    public Error error;
    public T data;

    public static final Creator<BaseResultT> CREATOR = new Creator<BaseResultT>() {
        @Override
        public BaseResultT createFromParcel(Parcel in) {
            BaseResultT baseResult = new BaseResultT();
            // Mirrors the write order: a flag byte, then the error.
            baseResult.isOK = in.readByte() != 0;
            baseResult.error = in.readParcelable(Error.class.getClassLoader());
            return baseResult;
        }

        @Override
        public BaseResultT[] newArray(int size) {
            return new BaseResultT[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isOK ? 1 : 0));
        dest.writeParcelable(this.error, flags);
    }

    public static class Error implements Parcelable {
        public String code;
        public String message;

        public static final Creator<BaseResultT.Error> CREATOR = new Creator<BaseResultT.Error>() {
            @Override
            public Error createFromParcel(Parcel in) {
                Error error = new Error();
                // Same order as writeToParcel below: code, then message.
                error.code = in.readString();
                error.message = in.readString();
                return error;
            }

            @Override
            public Error[] newArray(int size) {
                return new BaseResultT.Error[size];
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
