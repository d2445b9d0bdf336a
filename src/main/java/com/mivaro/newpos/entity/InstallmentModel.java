/*
 * Parcelable holder of three public string fields for one installment option, stored and parcelled
 * as text without parsing.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallmentModel implements Parcelable {

    /**
     * Public and unvalidated; any value, including null, is written and read back as it is.
     */
    public String stagesTerm;
    public String perRentAmt;
    public String retainageAmt;


    public InstallmentModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stagesTerm);
        dest.writeString(perRentAmt);
        dest.writeString(retainageAmt);
    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them: stagesTerm,
     * perRentAmt, retainageAmt.
     */
    protected InstallmentModel(Parcel in) {
        stagesTerm = in.readString();
        perRentAmt = in.readString();
        retainageAmt = in.readString();
    }

    public static final Creator<InstallmentModel> CREATOR = new Creator<InstallmentModel>() {
        @Override
        public InstallmentModel createFromParcel(Parcel in) {
            return new InstallmentModel(in);
        }

        @Override
        public InstallmentModel[] newArray(int size) {
            return new InstallmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
