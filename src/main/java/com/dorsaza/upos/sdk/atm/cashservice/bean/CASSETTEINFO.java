package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of one cash cassette, sent through binder (OnCashDispenseListener.showResult).
 */
public class CASSETTEINFO implements Parcelable {
    public CASSETTEID sCassetteID;

    public static final Creator<CASSETTEINFO> CREATOR = new Creator<CASSETTEINFO>() {
        @Override
        public CASSETTEINFO createFromParcel(Parcel in) {
            CASSETTEINFO info = new CASSETTEINFO();
            info.sCassetteID = in.readInt() != 0 ? CASSETTEID.CREATOR.createFromParcel(in) : null;
            return info;
        }

        @Override
        public CASSETTEINFO[] newArray(int size) {
            return new CASSETTEINFO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence flag comes first, so a missing id is read back as null.
        dest.writeInt(sCassetteID != null ? 1 : 0);
        if (sCassetteID != null) {
            sCassetteID.writeToParcel(dest, flags);
        }
    }
}
