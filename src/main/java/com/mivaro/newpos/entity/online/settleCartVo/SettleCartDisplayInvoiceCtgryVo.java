/*
 * Carries a commodity category's name and type as a Parcelable, with plain get and set access and
 * a Parcel round trip that writes and reads the type before the name.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleCartDisplayInvoiceCtgryVo implements Parcelable {
    private String cmmdtyCtgryName;
    private String cmmdtyCtgryType;

    public String getCmmdtyCtgryName() {
        return this.cmmdtyCtgryName;
    }

    public String getCmmdtyCtgryType() {
        return this.cmmdtyCtgryType;
    }

    public void setCmmdtyCtgryName(String cmmdtyCtgryName) {
        this.cmmdtyCtgryName = cmmdtyCtgryName;
    }

    public void setCmmdtyCtgryType(String cmmdtyCtgryType) {
        this.cmmdtyCtgryType = cmmdtyCtgryType;
    }

    /**
     * Prints the type before the name, each in single quotes, so a null field shows as 'null'.
     */
    public String toString() {
        return "GcscSettleCartDisplayInvoiceCtgryVo{cmmdtyCtgryType='" + this.cmmdtyCtgryType + "', cmmdtyCtgryName='" + this.cmmdtyCtgryName + '\'' + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both values are strings, so swapping the write order without swapping the reads would raise
     * no error and would silently exchange name and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCtgryType);
        dest.writeString(this.cmmdtyCtgryName);
    }

    public SettleCartDisplayInvoiceCtgryVo() {
    }

    /**
     * Reads the type and then the name, matching writeToParcel. readString gives back null
     * wherever a null was written.
     */
    protected SettleCartDisplayInvoiceCtgryVo(Parcel in) {
        this.cmmdtyCtgryType = in.readString();
        this.cmmdtyCtgryName = in.readString();
    }

    public static final Parcelable.Creator<SettleCartDisplayInvoiceCtgryVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInvoiceCtgryVo>() {
        @Override
        public SettleCartDisplayInvoiceCtgryVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInvoiceCtgryVo(source);
        }

        @Override
        public SettleCartDisplayInvoiceCtgryVo[] newArray(int size) {
            return new SettleCartDisplayInvoiceCtgryVo[size];
        }
    };
}
