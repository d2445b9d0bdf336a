/*
 * Two switches, btOpenScan for Bluetooth scanning and store2TestPrint, are packed as a Parcelable
 * so they can travel in an Intent or Bundle.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POS打印的是否开启蓝牙扫码
 */
public class BTOpenScanParam implements Parcelable {
    private boolean btOpenScan;
    private boolean store2TestPrint;

    public BTOpenScanParam() {
    }

    public boolean isBtOpenScan() {
        return btOpenScan;
    }

    public boolean isStore2TestPrint() {
        return store2TestPrint;
    }

    public void setBtOpenScan(boolean btOpenScan) {
        this.btOpenScan = btOpenScan;
    }

    public void setStore2TestPrint(boolean store2TestPrint) {
        this.store2TestPrint = store2TestPrint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, in the order btOpenScan
        // then store2TestPrint.
        dest.writeByte((byte) (this.btOpenScan ? 1 : 0));
        dest.writeByte((byte) (this.store2TestPrint ? 1 : 0));
    }

    protected BTOpenScanParam(Parcel in) {
        // Reads the two bytes in that same order. Any nonzero byte becomes true, so a written 1
        // comes back true and a written 0 comes back false.
        this.btOpenScan = in.readByte() != 0;
        this.store2TestPrint = in.readByte() != 0;
    }

    public static final Creator<BTOpenScanParam> CREATOR = new Creator<BTOpenScanParam>() {
        @Override
        public BTOpenScanParam createFromParcel(Parcel source) {
            return new BTOpenScanParam(source);
        }

        @Override
        public BTOpenScanParam[] newArray(int size) {
            return new BTOpenScanParam[size];
        }
    };
}
