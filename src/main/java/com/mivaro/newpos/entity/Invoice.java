package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An invoice type the cart offers.
 */
public class Invoice implements Parcelable {
    private String invoiceType;

    public String getInvoiceType() {
        return invoiceType;
    }

    protected Invoice(Parcel in) {
        invoiceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
}
