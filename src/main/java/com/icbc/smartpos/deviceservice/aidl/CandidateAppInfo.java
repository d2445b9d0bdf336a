package com.icbc.smartpos.deviceservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Candidate EMV application chosen by the terminal's PBOC kernel.
 */
public class CandidateAppInfo implements Parcelable {

    public static final Creator<CandidateAppInfo> CREATOR = new Creator<CandidateAppInfo>() {
        @Override
        public CandidateAppInfo createFromParcel(Parcel in) {
            return new CandidateAppInfo();
        }

        @Override
        public CandidateAppInfo[] newArray(int size) {
            return new CandidateAppInfo[size];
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
