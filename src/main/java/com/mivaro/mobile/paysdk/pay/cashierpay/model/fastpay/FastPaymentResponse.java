package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;

/**
 * 快捷支付返回
 */
public class FastPaymentResponse implements Parcelable {
    private String payResultScene;
    private String showCashierSerialNo;
    private SingleClickPayInfo singleClickPayInfo;
    private SingleClickPayResult singleClickPayResult;
    private FastPaymentSms smsInfo;
    private boolean needSms;

    public FastPaymentResponse() {
    }

    protected FastPaymentResponse(Parcel in) {
        payResultScene = in.readString();
        showCashierSerialNo = in.readString();
        singleClickPayInfo = in.readParcelable(SingleClickPayInfo.class.getClassLoader());
        singleClickPayResult = in.readParcelable(SingleClickPayResult.class.getClassLoader());
        smsInfo = in.readParcelable(FastPaymentSms.class.getClassLoader());
        needSms = in.readByte() != 0;
    }

    public String getPayResultScene() {
        return payResultScene;
    }

    public void setPayResultScene(String payResultScene) {
        this.payResultScene = payResultScene;
    }

    public String getShowCashierSerialNo() {
        return showCashierSerialNo;
    }

    public void setShowCashierSerialNo(String showCashierSerialNo) {
        this.showCashierSerialNo = showCashierSerialNo;
    }

    public SingleClickPayInfo getSingleClickPayInfo() {
        return singleClickPayInfo;
    }

    public void setSingleClickPayInfo(SingleClickPayInfo singleClickPayInfo) {
        this.singleClickPayInfo = singleClickPayInfo;
    }

    public SingleClickPayResult getSingleClickPayResult() {
        return singleClickPayResult;
    }

    public void setSingleClickPayResult(SingleClickPayResult singleClickPayResult) {
        this.singleClickPayResult = singleClickPayResult;
    }

    public FastPaymentSms getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(FastPaymentSms smsInfo) {
        this.smsInfo = smsInfo;
    }

    public boolean isNeedSms() {
        return needSms;
    }

    public void setNeedSms(boolean needSms) {
        this.needSms = needSms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payResultScene);
        dest.writeString(showCashierSerialNo);
        dest.writeParcelable(singleClickPayInfo, flags);
        dest.writeParcelable(singleClickPayResult, flags);
        dest.writeParcelable(smsInfo, flags);
        dest.writeByte(needSms ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FastPaymentResponse> CREATOR = new Creator<FastPaymentResponse>() {
        @Override
        public FastPaymentResponse createFromParcel(Parcel in) {
            return new FastPaymentResponse(in);
        }

        @Override
        public FastPaymentResponse[] newArray(int size) {
            return new FastPaymentResponse[size];
        }
    };
}
