/*
 * Generic response envelope with a payload, an OK flag and an optional nested Error holding a code
 * and message; both the envelope and Error are Parcelable. writeToParcel stores the flag as a byte
 * and then the Error as a nested parcelable. The outer CREATOR builds an instance with the
 * implicit no-arg constructor and reads the values back in that order. Error's own CREATOR fills
 * code and then message.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultT<T> implements Parcelable {
    public T data;
    public Error error;
    public boolean isOK;

    /**
     * Code and message pair. Its CREATOR must read the two strings in the order writeToParcel
     * writes them.
     */
    public static class Error implements Parcelable {
        public String code;
        public String message;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(message);
        }

        public static final Parcelable.Creator<Error> CREATOR
                = new Parcelable.Creator<Error>() {
            public Error createFromParcel(Parcel in) {
                Error error = new Error();
                error.code = in.readString();
                error.message = in.readString();

                return error;
            }

            public Error[] newArray(int size) {
                return new Error[size];
            }
        };
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isOK ? 1 : 0));
        // writeParcelable records the class name before the fields, so a null error round-trips as
        // null.
        dest.writeParcelable(this.error, flags);
    }


    public static final Parcelable.Creator<BaseResultT> CREATOR
            = new Parcelable.Creator<BaseResultT>() {
        public BaseResultT createFromParcel(Parcel in) {
            BaseResultT response = new BaseResultT();
            response.isOK = in.readByte() != 0;
            // Error's class loader lets readParcelable resolve the class name that writeParcelable
            // stored.
            response.error = in.readParcelable(Error.class.getClassLoader());

            return response;
        }

        public BaseResultT[] newArray(int size) {
            return new BaseResultT[size];
        }
    };
}
