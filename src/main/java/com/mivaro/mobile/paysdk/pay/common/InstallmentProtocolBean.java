/*
 * Holds the four text fields of an installment rate protocol and carries them across Android
 * Parcel boundaries. writeToParcel writes the fields in a fixed order: number, URL, annualized
 * rate, interest calculation. The Parcel constructor, which CREATOR calls, reads them back through
 * readFromParcel in that same order. The getters and setters do no checks, and any field may be
 * null.
 */
package com.mivaro.mobile.paysdk.pay.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分期费率协议的bean类
 */
public class InstallmentProtocolBean implements Parcelable {

    private String installmentProtocolNo;//费率协议编号
    private String installmentProtocolUrl;//费率协议链接
    private String annualizedRate;//年化利率
    private String interestCalculation;

    public InstallmentProtocolBean() {
        super();
    }

    /**
     * The read order must match writeToParcel exactly, because every field is a String and a
     * reordering would silently swap values instead of failing.
     */
    private void readFromParcel(Parcel in) {
        installmentProtocolNo = in.readString();
        installmentProtocolUrl = in.readString();
        annualizedRate = in.readString();
        interestCalculation = in.readString();
    }

    public String getAnnualizedRate() {
        return annualizedRate;
    }

    public String getInstallmentProtocolNo() {
        return installmentProtocolNo;
    }

    public String getInstallmentProtocolUrl() {
        return installmentProtocolUrl;
    }
    public String getInterestCalculation() {
        return interestCalculation;
    }
    public void setAnnualizedRate(String annualizedRate) {
        this.annualizedRate = annualizedRate;
    }

    public void setInstallmentProtocolNo(String installmentProtocolNo) {
        this.installmentProtocolNo = installmentProtocolNo;
    }

    public void setInstallmentProtocolUrl(String installmentProtocolUrl) {
        this.installmentProtocolUrl = installmentProtocolUrl;
    }

    public void setInterestCalculation(String interestCalculation) {
        this.interestCalculation = interestCalculation;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(installmentProtocolNo);
        dest.writeString(installmentProtocolUrl);
        dest.writeString(annualizedRate);
        dest.writeString(interestCalculation);
    }

    /**
     * Parcel uses CREATOR to rebuild instances: createFromParcel goes through the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<InstallmentProtocolBean> CREATOR = new Creator<InstallmentProtocolBean>() {
        @Override
        public InstallmentProtocolBean createFromParcel(Parcel source) {
            return new InstallmentProtocolBean(source);
        }

        @Override
        public InstallmentProtocolBean[] newArray(int size) {
            return new InstallmentProtocolBean[size];
        }
    };
    /**
     * Reads the fields from the current position of the parcel, so the parcel must be positioned
     * at data written by writeToParcel.
     */
    public InstallmentProtocolBean(Parcel in) {
        readFromParcel(in);
    }
}
