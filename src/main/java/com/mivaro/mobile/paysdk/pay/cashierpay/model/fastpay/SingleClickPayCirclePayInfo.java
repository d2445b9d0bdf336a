package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付轮询扣款的单条信息
 */
public class SingleClickPayCirclePayInfo implements Parcelable {
    private int animatorStatus;
    private String bankName;
    private String cardNo;
    private String failCopywriter;
    private int payIndex;
    private String payResult;
    private String payStatus;

    public SingleClickPayCirclePayInfo() {
    }

    protected SingleClickPayCirclePayInfo(Parcel in) {
        animatorStatus = in.readInt();
        bankName = in.readString();
        cardNo = in.readString();
        failCopywriter = in.readString();
        payIndex = in.readInt();
        payResult = in.readString();
        payStatus = in.readString();
    }

    public int getAnimatorStatus() {
        return animatorStatus;
    }

    public void setAnimatorStatus(int animatorStatus) {
        this.animatorStatus = animatorStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFailCopywriter() {
        return failCopywriter;
    }

    public void setFailCopywriter(String failCopywriter) {
        this.failCopywriter = failCopywriter;
    }

    public int getPayIndex() {
        return payIndex;
    }

    public void setPayIndex(int payIndex) {
        this.payIndex = payIndex;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void copyData(SingleClickPayCirclePayInfo other) {
        animatorStatus = other.animatorStatus;
        bankName = other.bankName;
        cardNo = other.cardNo;
        failCopywriter = other.failCopywriter;
        payIndex = other.payIndex;
        payResult = other.payResult;
        payStatus = other.payStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(animatorStatus);
        dest.writeString(bankName);
        dest.writeString(cardNo);
        dest.writeString(failCopywriter);
        dest.writeInt(payIndex);
        dest.writeString(payResult);
        dest.writeString(payStatus);
    }

    public static final Creator<SingleClickPayCirclePayInfo> CREATOR = new Creator<SingleClickPayCirclePayInfo>() {
        @Override
        public SingleClickPayCirclePayInfo createFromParcel(Parcel in) {
            return new SingleClickPayCirclePayInfo(in);
        }

        @Override
        public SingleClickPayCirclePayInfo[] newArray(int size) {
            return new SingleClickPayCirclePayInfo[size];
        }
    };
}
