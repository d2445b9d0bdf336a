/*
 * Wraps a single boolean flag as a Parcelable so it can travel through an Intent or Bundle. The
 * flag occupies one byte in the parcel, written as 1 for true and 0 for false, and read back with
 * any nonzero byte meaning true.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SNStore2PosHome implements Parcelable {

    private boolean snStore2PosHome;


    public SNStore2PosHome() {
    }

    public boolean isSnStore2PosHome() {
        return snStore2PosHome;
    }

    public void setSnStore2PosHome(boolean snStore2PosHome) {
        this.snStore2PosHome = snStore2PosHome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.snStore2PosHome ? 1 : 0));
    }

    protected SNStore2PosHome(Parcel in) {
        this.snStore2PosHome = in.readByte() != 0;
    }

    /**
     * Links the framework to the Parcel constructor; newArray returns a sized array of nulls.
     */
    public static final Parcelable.Creator<SNStore2PosHome> CREATOR = new Parcelable.Creator<SNStore2PosHome>() {
        @Override
        public SNStore2PosHome createFromParcel(Parcel source) {
            return new SNStore2PosHome(source);
        }

        @Override
        public SNStore2PosHome[] newArray(int size) {
            return new SNStore2PosHome[size];
        }
    };
}
