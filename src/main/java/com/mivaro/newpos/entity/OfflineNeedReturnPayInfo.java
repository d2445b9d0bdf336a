/*
 * Parcelable record of one payment line from an offline order: card number, amount, payment code,
 * bank type code and name, and the parent payment code, all strings. writeToParcel writes them in
 * declaration order and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor to rebuild instances on the receiving side. The accessors neither parse
 * payAmount nor check the codes.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineNeedReturnPayInfo implements Parcelable{
    private String cardNo;
    private String payAmount;
    private String paymentCode;
    private String bankTypeCode;
    private String bankTypeName;
    private String parentPaymentCode;


    /**
     * Reads the six strings in the order writeToParcel writes them. Reordering either side
     * silently shifts values between fields, for example putting a payment code into payAmount.
     */
    protected OfflineNeedReturnPayInfo(Parcel in) {
        cardNo = in.readString();
        payAmount = in.readString();
        paymentCode = in.readString();
        bankTypeCode = in.readString();
        bankTypeName = in.readString();
        parentPaymentCode = in.readString();
    }

    public static final Creator<OfflineNeedReturnPayInfo> CREATOR = new Creator<OfflineNeedReturnPayInfo>() {
        @Override
        public OfflineNeedReturnPayInfo createFromParcel(Parcel in) {
            return new OfflineNeedReturnPayInfo(in);
        }

        @Override
        public OfflineNeedReturnPayInfo[] newArray(int size) {
            return new OfflineNeedReturnPayInfo[size];
        }
    };

    /**
     * Getters return stored values unchanged, null if never set or if null was parcelled.
     */
    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getParentPaymentCode() {
        return parentPaymentCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    /**
     * Setters perform no validation, so the amount and codes keep whatever format the caller
     * passes.
     */
    public void setBankTypeCode(String bankTypeCode) {
        this.bankTypeCode = bankTypeCode;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setParentPaymentCode(String parentPaymentCode) {
        this.parentPaymentCode = parentPaymentCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six writes in declaration order. describeContents returning 0 fits because none of them is a
     * file descriptor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeString(payAmount);
        dest.writeString(paymentCode);
        dest.writeString(bankTypeCode);
        dest.writeString(bankTypeName);
        // parentPaymentCode is written last and must stay the last field read.
        dest.writeString(parentPaymentCode);
    }
}
