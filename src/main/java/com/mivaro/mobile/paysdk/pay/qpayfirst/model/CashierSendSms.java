package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsInfo;

/**
 * 签约发送短信返回
 */
public class CashierSendSms implements Parcelable {
    private String finalPayAmount;
    private String msgCount;
    private String payOrderId;
    private PromotionTips promotionTips;
    private String quickAuthId;
    private String quickAuthType;
    private SmsInfo smsInfo;
    private String smsType;

    public CashierSendSms() {
    }

    protected CashierSendSms(Parcel in) {
        finalPayAmount = in.readString();
        msgCount = in.readString();
        payOrderId = in.readString();
        promotionTips = in.readParcelable(PromotionTips.class.getClassLoader());
        quickAuthId = in.readString();
        quickAuthType = in.readString();
        smsInfo = in.readParcelable(SmsInfo.class.getClassLoader());
        smsType = in.readString();
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public PromotionTips getPromotionTips() {
        return promotionTips;
    }

    public void setPromotionTips(PromotionTips promotionTips) {
        this.promotionTips = promotionTips;
    }

    public String getQuickAuthId() {
        return quickAuthId;
    }

    public void setQuickAuthId(String quickAuthId) {
        this.quickAuthId = quickAuthId;
    }

    public String getQuickAuthType() {
        return quickAuthType;
    }

    public void setQuickAuthType(String quickAuthType) {
        this.quickAuthType = quickAuthType;
    }

    public SmsInfo getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(SmsInfo smsInfo) {
        this.smsInfo = smsInfo;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finalPayAmount);
        dest.writeString(msgCount);
        dest.writeString(payOrderId);
        dest.writeParcelable(promotionTips, flags);
        dest.writeString(quickAuthId);
        dest.writeString(quickAuthType);
        dest.writeParcelable(smsInfo, flags);
        dest.writeString(smsType);
    }

    public static final Creator<CashierSendSms> CREATOR = new Creator<CashierSendSms>() {
        @Override
        public CashierSendSms createFromParcel(Parcel in) {
            return new CashierSendSms(in);
        }

        @Override
        public CashierSendSms[] newArray(int size) {
            return new CashierSendSms[size];
        }
    };
}
