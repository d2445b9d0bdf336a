package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.qpayfirst.model.DealInfo;

/**
 * 快捷卡信息
 */
public class QpayStamp implements Parcelable {
    private String activityDetailTemp;
    private String activityNameTemp;
    private String bankName;
    private BankStatusInfo bankStatusInfo;
    private DealInfo dealInfo;
    private String endNum;
    private DealInfo entrustProtocolInfo;
    private String guideSignDoc;
    private String increaseLimitDoc;
    private String quickAuthType;
    private String quikAuthId;
    private String signTypeFlag;
    private String type;
    private String typecn;

    public QpayStamp() {
    }

    protected QpayStamp(Parcel in) {
        activityDetailTemp = in.readString();
        activityNameTemp = in.readString();
        bankName = in.readString();
        bankStatusInfo = in.readParcelable(BankStatusInfo.class.getClassLoader());
        dealInfo = in.readParcelable(DealInfo.class.getClassLoader());
        endNum = in.readString();
        entrustProtocolInfo = in.readParcelable(DealInfo.class.getClassLoader());
        guideSignDoc = in.readString();
        increaseLimitDoc = in.readString();
        quickAuthType = in.readString();
        quikAuthId = in.readString();
        signTypeFlag = in.readString();
        type = in.readString();
        typecn = in.readString();
    }

    public String getActivityDetailTemp() {
        return activityDetailTemp;
    }

    public void setActivityDetailTemp(String activityDetailTemp) {
        this.activityDetailTemp = activityDetailTemp;
    }

    public String getActivityNameTemp() {
        return activityNameTemp;
    }

    public void setActivityNameTemp(String activityNameTemp) {
        this.activityNameTemp = activityNameTemp;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankStatusInfo getBankStatusInfo() {
        return bankStatusInfo;
    }

    public void setBankStatusInfo(BankStatusInfo bankStatusInfo) {
        this.bankStatusInfo = bankStatusInfo;
    }

    public DealInfo getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(DealInfo dealInfo) {
        this.dealInfo = dealInfo;
    }

    public String getEndNum() {
        return endNum;
    }

    public void setEndNum(String endNum) {
        this.endNum = endNum;
    }

    public DealInfo getEntrustProtocolInfo() {
        return entrustProtocolInfo;
    }

    public void setEntrustProtocolInfo(DealInfo entrustProtocolInfo) {
        this.entrustProtocolInfo = entrustProtocolInfo;
    }

    public String getGuideSignDoc() {
        return guideSignDoc;
    }

    public void setGuideSignDoc(String guideSignDoc) {
        this.guideSignDoc = guideSignDoc;
    }

    public String getIncreaseLimitDoc() {
        return increaseLimitDoc;
    }

    public void setIncreaseLimitDoc(String increaseLimitDoc) {
        this.increaseLimitDoc = increaseLimitDoc;
    }

    public String getQuickAuthType() {
        return quickAuthType;
    }

    public void setQuickAuthType(String quickAuthType) {
        this.quickAuthType = quickAuthType;
    }

    public String getQuikAuthId() {
        return quikAuthId;
    }

    public void setQuikAuthId(String quikAuthId) {
        this.quikAuthId = quikAuthId;
    }

    public String getSignTypeFlag() {
        return signTypeFlag;
    }

    public void setSignTypeFlag(String signTypeFlag) {
        this.signTypeFlag = signTypeFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypecn() {
        return typecn;
    }

    public void setTypecn(String typecn) {
        this.typecn = typecn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityDetailTemp);
        dest.writeString(activityNameTemp);
        dest.writeString(bankName);
        dest.writeParcelable(bankStatusInfo, flags);
        dest.writeParcelable(dealInfo, flags);
        dest.writeString(endNum);
        dest.writeParcelable(entrustProtocolInfo, flags);
        dest.writeString(guideSignDoc);
        dest.writeString(increaseLimitDoc);
        dest.writeString(quickAuthType);
        dest.writeString(quikAuthId);
        dest.writeString(signTypeFlag);
        dest.writeString(type);
        dest.writeString(typecn);
    }

    public static final Creator<QpayStamp> CREATOR = new Creator<QpayStamp>() {
        @Override
        public QpayStamp createFromParcel(Parcel in) {
            return new QpayStamp(in);
        }

        @Override
        public QpayStamp[] newArray(int size) {
            return new QpayStamp[size];
        }
    };
}
