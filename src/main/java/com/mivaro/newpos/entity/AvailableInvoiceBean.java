/*
 * Parcelable pair of invoice type and invoice title strings with getters and setters. The
 * protected Parcel constructor is the only one declared.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailableInvoiceBean implements Parcelable {
    private String availableInvoiceType;
    private String availableInvoiceTitle;

    public String getAvailableInvoiceTitle() {
        return availableInvoiceTitle;
    }

    public String getAvailableInvoiceType() {
        return availableInvoiceType;
    }

    public void setAvailableInvoiceTitle(String availableInvoiceTitle) {
        this.availableInvoiceTitle = availableInvoiceTitle;
    }

    public void setAvailableInvoiceType(String availableInvoiceType) {
        this.availableInvoiceType = availableInvoiceType;
    }

    /**
     * Reads type and then title, the same order writeToParcel uses; reordering one side alone
     * would swap the two values.
     */
    protected AvailableInvoiceBean(Parcel in) {
        availableInvoiceType = in.readString();
        availableInvoiceTitle = in.readString();
    }

    public static final Creator<AvailableInvoiceBean> CREATOR = new Creator<AvailableInvoiceBean>() {
        @Override
        public AvailableInvoiceBean createFromParcel(Parcel in) {
            return new AvailableInvoiceBean(in);
        }

        @Override
        public AvailableInvoiceBean[] newArray(int size) {
            return new AvailableInvoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both values are written even when null; Parcel.writeString records a null marker that
     * readString returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(availableInvoiceType);
        dest.writeString(availableInvoiceTitle);
    }

}
