/*
 * Holds invoice title, phone, tax and bank details as public strings and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, move the same seven fields in the same sequence.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceCache implements Parcelable {
    public String invoiceType;
    public String invoiceTittle;
    public String invoiceTel;
    public String taxPayerNo;
    public String registerAddress;
    public String registerTel;
    public String bank;
    public String bankAccount;
    public String tittleType;
    /**
     * Lets callers create an empty cache and fill the public fields directly; every field starts
     * null.
     */
    public InvoiceCache() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor field for field; a
     * mismatch puts each later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoiceTittle);
        dest.writeString(this.invoiceTel);
        dest.writeString(this.taxPayerNo);
        dest.writeString(this.registerAddress);
        dest.writeString(this.registerTel);
        dest.writeString(this.bank);
        dest.writeString(this.bankAccount);
    }

    protected InvoiceCache(Parcel in) {
        this.invoiceTittle = in.readString();
        this.invoiceTel = in.readString();
        this.taxPayerNo = in.readString();
        this.registerAddress = in.readString();
        this.registerTel = in.readString();
        this.bank = in.readString();
        this.bankAccount = in.readString();
    }

    public static final Creator<InvoiceCache> CREATOR = new Creator<InvoiceCache>() {
        @Override
        public InvoiceCache createFromParcel(Parcel source) {
            return new InvoiceCache(source);
        }

        @Override
        public InvoiceCache[] newArray(int size) {
            return new InvoiceCache[size];
        }
    };
}
