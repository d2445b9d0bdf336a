/*
 * Holds three on/off switches named scancode, cashier and validate, and parcels them as one byte
 * each. writeToParcel and the Parcel constructor use the same field order. The only constructor
 * takes a Parcel and is protected, so code outside this package and its subclasses builds
 * instances through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付渠道
 */

public class PaymentChannelsBean implements Parcelable{

    private boolean scancode;
    private boolean cashier;
    private boolean validate;

    public boolean isCashier() {
        return cashier;
    }

    public boolean isScancode() {
        return scancode;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setCashier(boolean cashier) {
        this.cashier = cashier;
    }

    public void setScancode(boolean scancode) {
        this.scancode = scancode;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as byte 1 for true or 0 for false, in the order scancode, cashier,
        // validate.
        dest.writeByte((byte) (this.scancode ? 1 : 0));
        dest.writeByte((byte) (this.cashier ? 1 : 0));
        dest.writeByte((byte) (this.validate ? 1 : 0));
    }

    protected PaymentChannelsBean(Parcel in) {
        // Any nonzero byte reads as true, so a written 1 restores true and a 0 restores false.
        this.scancode = in.readByte() != 0;
        this.cashier = in.readByte() != 0;
        this.validate = in.readByte() != 0;
    }

    public static final Creator<PaymentChannelsBean> CREATOR = new Creator<PaymentChannelsBean>() {
        @Override
        public PaymentChannelsBean createFromParcel(Parcel source) {
            return new PaymentChannelsBean(source);
        }

        @Override
        public PaymentChannelsBean[] newArray(int size) {
            return new PaymentChannelsBean[size];
        }
    };
}
