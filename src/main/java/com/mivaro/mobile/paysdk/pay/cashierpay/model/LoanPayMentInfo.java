package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任性付信息
 */
public class LoanPayMentInfo implements Parcelable {
    private String applyUrl;
    private String explainAbateMsg;
    private String explainUrl;
    private String loanPayWhiteToken;

    public LoanPayMentInfo() {
    }

    protected LoanPayMentInfo(Parcel in) {
        applyUrl = in.readString();
        explainAbateMsg = in.readString();
        explainUrl = in.readString();
        loanPayWhiteToken = in.readString();
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public String getExplainAbateMsg() {
        return explainAbateMsg;
    }

    public void setExplainAbateMsg(String explainAbateMsg) {
        this.explainAbateMsg = explainAbateMsg;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public String getLoanPayWhiteToken() {
        return loanPayWhiteToken;
    }

    public void setLoanPayWhiteToken(String loanPayWhiteToken) {
        this.loanPayWhiteToken = loanPayWhiteToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyUrl);
        dest.writeString(explainAbateMsg);
        dest.writeString(explainUrl);
        dest.writeString(loanPayWhiteToken);
    }

    public static final Creator<LoanPayMentInfo> CREATOR = new Creator<LoanPayMentInfo>() {
        @Override
        public LoanPayMentInfo createFromParcel(Parcel in) {
            return new LoanPayMentInfo(in);
        }

        @Override
        public LoanPayMentInfo[] newArray(int size) {
            return new LoanPayMentInfo[size];
        }
    };
}
