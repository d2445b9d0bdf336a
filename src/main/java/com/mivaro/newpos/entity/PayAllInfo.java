/*
 * Describes one payment: amount, card type, card id, pay code and name, plus a list of bank
 * payment details. It is Parcelable. writeToParcel writes the five strings, and the protected
 * constructor behind CREATOR reads them in the same order. The bank detail list is not written, so
 * a copy rebuilt from a parcel has it null.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description: 获取支付信息
 */
public class PayAllInfo implements Parcelable {

    private String payAmount;
    private String payCardType;
    private String payCardId;
    private String payCode;
    private String payName;
    private List<BankPayDetailInfo> bankPayDetailInfo;

    /**
     * Reads payAmount first and payName last, matching writeToParcel. A field added to one method
     * must be added at the same position in the other, or later values land in the wrong fields.
     */
    protected PayAllInfo(Parcel in) {
        payAmount = in.readString();
        payCardType = in.readString();
        payCardId = in.readString();
        payCode = in.readString();
        payName = in.readString();
    }

    public static final Creator<PayAllInfo> CREATOR = new Creator<PayAllInfo>() {
        @Override
        public PayAllInfo createFromParcel(Parcel in) {
            return new PayAllInfo(in);
        }

        @Override
        public PayAllInfo[] newArray(int size) {
            return new PayAllInfo[size];
        }
    };

    public List<BankPayDetailInfo> getBankPayDetailInfo() {
        return bankPayDetailInfo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCardId() {
        return payCardId;
    }

    public String getPayCardType() {
        return payCardType;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public void setBankPayDetailInfo(List<BankPayDetailInfo> bankPayDetailInfo) {
        this.bankPayDetailInfo = bankPayDetailInfo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public void setPayCardType(String payCardType) {
        this.payCardType = payCardType;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null distinct from an empty string, so a missing payCardId reads back
        // as null.
        dest.writeString(payAmount);
        dest.writeString(payCardType);
        dest.writeString(payCardId);
        dest.writeString(payCode);
        dest.writeString(payName);
    }
}
