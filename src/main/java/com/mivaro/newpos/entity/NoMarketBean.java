/*
 * Parcelable wrapper for a single name string. writeToParcel writes it and the Parcel constructor
 * reads it back, with CREATOR calling that constructor when Android rebuilds the object.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoMarketBean implements Parcelable {
    private String noMarketName;

    /**
     * Reads the one string that writeToParcel wrote.
     */
    protected NoMarketBean(Parcel in) {
        noMarketName = in.readString();
    }

    public static final Creator<NoMarketBean> CREATOR = new Creator<NoMarketBean>() {
        @Override
        public NoMarketBean createFromParcel(Parcel in) {
            return new NoMarketBean(in);
        }

        @Override
        public NoMarketBean[] newArray(int size) {
            return new NoMarketBean[size];
        }
    };

    public String getNoMarketName() {
        return noMarketName;
    }

    public void setNoMarketName(String noMarketName) {
        this.noMarketName = noMarketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noMarketName);
    }
}
