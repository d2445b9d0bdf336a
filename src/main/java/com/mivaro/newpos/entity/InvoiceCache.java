/*
 * Parcelable holder of invoice header details: nine public string fields covering invoice and
 * title type, title, phone, taxpayer number, registered address and phone, bank and account.
 * Values go into and out of the parcel unchanged, and any field may be null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceCache implements Parcelable {
    public String  invoiceType;
    public String  tittleType;
    public String  invoiceTittle;
    public String  invoiceTel;
    public String  taxPayerNo;
    public String  registerAddress;
    public String  registerTel;
    public String  bank;
    public String  bankAccount;


    public InvoiceCache() {
    }

    /**
     * The parcel order differs from the declaration order: the seven title, phone, address and
     * bank fields come first, and invoiceType and tittleType go last. A new field must be placed
     * by this method's sequence, not by where it is declared.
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
        dest.writeString(this.invoiceType);
        dest.writeString(this.tittleType);
    }

    /**
     * Must read the same nine strings in the same order as writeToParcel writes them.
     */
    protected InvoiceCache(Parcel in) {
        this.invoiceTittle = in.readString();
        this.invoiceTel = in.readString();
        this.taxPayerNo = in.readString();
        this.registerAddress = in.readString();
        this.registerTel = in.readString();
        this.bank = in.readString();
        this.bankAccount = in.readString();
        this.invoiceType = in.readString();
        this.tittleType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<InvoiceCache> CREATOR = new Creator<InvoiceCache>() {
        @Override
        public InvoiceCache createFromParcel(Parcel in) {
            return new InvoiceCache(in);
        }

        @Override
        public InvoiceCache[] newArray(int size) {
            return new InvoiceCache[size];
        }
    };
}
