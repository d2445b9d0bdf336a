/*
 * Pairs a store code with a serial number as a Gson-keyed Parcelable with chained setters. The
 * parcel order is serialNo then storeCode, which differs from the order toString prints, so the
 * layout is set by the parcel methods, not by toString.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScanPayLoopParams implements Parcelable {

    /**
     * storeCode : 99999
     * serialNo : 2343435433
     */

    @SerializedName("serialNo")
    private String serialNo;
    @SerializedName("storeCode")
    private String storeCode;

    public String getSerialNo() {
        return serialNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns this so both setters can be chained. Nulls are stored as given.
     */
    public ScanPayLoopParams setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public ScanPayLoopParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayLoopParams{" +
                "storeCode='" + storeCode + '\'' +
                ", serialNo='" + serialNo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // serialNo goes first here and must also be read first in the Parcel constructor. Both are
        // Strings, so changing only one side would swap the values silently.
        dest.writeString(this.serialNo);
        dest.writeString(this.storeCode);
    }

    public ScanPayLoopParams() {
    }

    protected ScanPayLoopParams(Parcel in) {
        this.serialNo = in.readString();
        this.storeCode = in.readString();
    }

    /**
     * Rebuilds an instance from a Parcel through the protected constructor. newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<ScanPayLoopParams> CREATOR = new Parcelable.Creator<ScanPayLoopParams>() {
        @Override
        public ScanPayLoopParams createFromParcel(Parcel source) {
            return new ScanPayLoopParams(source);
        }

        @Override
        public ScanPayLoopParams[] newArray(int size) {
            return new ScanPayLoopParams[size];
        }
    };
}
