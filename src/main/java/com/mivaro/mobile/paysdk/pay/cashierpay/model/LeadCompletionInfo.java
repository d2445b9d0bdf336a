package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补全信息引导
 */
public class LeadCompletionInfo implements Parcelable {
    private String btnText;
    private String describeMsg;
    private String leadUrl;
    private String leadFlag;

    public LeadCompletionInfo() {
    }

    protected LeadCompletionInfo(Parcel in) {
        btnText = in.readString();
        describeMsg = in.readString();
        leadUrl = in.readString();
        leadFlag = in.readString();
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getDescribeMsg() {
        return describeMsg;
    }

    public void setDescribeMsg(String describeMsg) {
        this.describeMsg = describeMsg;
    }

    public String getLeadUrl() {
        return leadUrl;
    }

    public void setLeadUrl(String leadUrl) {
        this.leadUrl = leadUrl;
    }

    public String getLeadFlag() {
        return leadFlag;
    }

    public void setLeadFlag(String leadFlag) {
        this.leadFlag = leadFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(btnText);
        dest.writeString(describeMsg);
        dest.writeString(leadUrl);
        dest.writeString(leadFlag);
    }

    public static final Creator<LeadCompletionInfo> CREATOR = new Creator<LeadCompletionInfo>() {
        @Override
        public LeadCompletionInfo createFromParcel(Parcel in) {
            return new LeadCompletionInfo(in);
        }

        @Override
        public LeadCompletionInfo[] newArray(int size) {
            return new LeadCompletionInfo[size];
        }
    };
}
