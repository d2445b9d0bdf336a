/*
 * Parcelable result carrying a single string as its data. writeToParcel emits the base-class
 * fields and then that string, the protected constructor reads the string back, and CREATOR hands
 * Android that constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QryUnMaskPhoneInfoResult extends BaseResult implements Parcelable {

    public String data;

    protected QryUnMaskPhoneInfoResult(Parcel in) {
        data = in.readString();
    }

    public static final Parcelable.Creator<QryUnMaskPhoneInfoResult> CREATOR = new Parcelable.Creator<QryUnMaskPhoneInfoResult>() {

        @Override
        public QryUnMaskPhoneInfoResult createFromParcel(Parcel source) {
            return new QryUnMaskPhoneInfoResult(source);
        }

        @Override
        public QryUnMaskPhoneInfoResult[] newArray(int size) {
            return new QryUnMaskPhoneInfoResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // A null data is written as a null string and comes back as null.
        out.writeString(data);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
