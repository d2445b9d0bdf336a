package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identity of one cash cassette, filled in by the cash device service.
 */
public class CASSETTEID implements Parcelable {

    public static final Creator<CASSETTEID> CREATOR = new Creator<CASSETTEID>() {
        @Override
        public CASSETTEID createFromParcel(Parcel in) {
            return new CASSETTEID();
        }

        @Override
        public CASSETTEID[] newArray(int size) {
            return new CASSETTEID[size];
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
