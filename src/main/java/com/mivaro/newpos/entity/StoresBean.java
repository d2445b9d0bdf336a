/*
 * Wraps a single storesID string and passes it between Android components as a Parcelable.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StoresBean implements Parcelable {
    private String storesID;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStoresID() {
        return this.storesID;
    }

    public void setStoresID(String storesID) {
        this.storesID = storesID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string is written here and read back in the Parcel constructor; a null value
        // survives as null.
        dest.writeString(this.storesID);
    }

    /**
     * This is the only constructor declared, so instances come from CREATOR or from code in this
     * package or a subclass calling it with a Parcel.
     */
    protected StoresBean(Parcel in) {
        this.storesID = in.readString();
    }

    public static final Parcelable.Creator<StoresBean> CREATOR = new Parcelable.Creator<StoresBean>() {
        @Override
        public StoresBean createFromParcel(Parcel source) {
            return new StoresBean(source);
        }

        @Override
        public StoresBean[] newArray(int size) {
            return new StoresBean[size];
        }
    };
}
