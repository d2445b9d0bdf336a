/*
 * Wraps one string, the selectable invoice type, so that it can be sent through a Parcel; the only
 * logic is the one-string write and read.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可选发票类型
 */
public class SettleCartDisplayInfoAvaiInvVo implements Parcelable{
    private String availableInvoiceType;//可选发票类型

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString(){
        // The output is labelled GcscSettleCartDisplayInfoAvaiInvVo rather than the class name.
        return "GcscSettleCartDisplayInfoAvaiInvVo{" +
                "availableInvoiceType='" + availableInvoiceType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only field; the Parcel constructor reads it back, and null stays null.
        dest.writeString(this.availableInvoiceType);
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances from a Parcel, so it
     * must keep that name and stay public static final.
     */
    public static final Parcelable.Creator<SettleCartDisplayInfoAvaiInvVo> CREATOR = new Parcelable.Creator<SettleCartDisplayInfoAvaiInvVo>() {
        @Override
        public SettleCartDisplayInfoAvaiInvVo createFromParcel(Parcel source) {
            return new SettleCartDisplayInfoAvaiInvVo(source);
        }

        @Override
        public SettleCartDisplayInfoAvaiInvVo[] newArray(int size) {
            return new SettleCartDisplayInfoAvaiInvVo[size];
        }
    };

    protected SettleCartDisplayInfoAvaiInvVo(Parcel in) {
        this.availableInvoiceType = in.readString();
    }

    public SettleCartDisplayInfoAvaiInvVo() {
    }

    public String getAvailableInvoiceType() {
        return availableInvoiceType;
    }

    public void setAvailableInvoiceType(String availableInvoiceType) {
        this.availableInvoiceType = availableInvoiceType;
    }
}
