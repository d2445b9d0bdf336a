package com.welmenix.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Host answer of an online PBOC authorisation, handed to the kernel for second issuance.
 */
public class OnlineResultData implements Parcelable {

    public static final Creator<OnlineResultData> CREATOR = new Creator<OnlineResultData>() {
        @Override
        public OnlineResultData createFromParcel(Parcel in) {
            return new OnlineResultData();
        }

        @Override
        public OnlineResultData[] newArray(int size) {
            return new OnlineResultData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
