package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分期信息
 */
public class PayModeInstalmentInfo implements Parcelable {
    private String actualRate;
    private String eachWareAmont;
    private String finalPayAmount;
    private String instalments;
    private String projectCode;
    private String quotaType;
    private String rateShow;
    private String rateType;
    private String rateTypeShow;
    private String repaymentDay;
    private String repaymentType;
    private String totalAmount;
    private String totalFee;

    public PayModeInstalmentInfo() {
    }

    protected PayModeInstalmentInfo(Parcel in) {
        actualRate = in.readString();
        eachWareAmont = in.readString();
        finalPayAmount = in.readString();
        instalments = in.readString();
        projectCode = in.readString();
        quotaType = in.readString();
        rateShow = in.readString();
        rateType = in.readString();
        rateTypeShow = in.readString();
        repaymentDay = in.readString();
        repaymentType = in.readString();
        totalAmount = in.readString();
        totalFee = in.readString();
    }

    public String getActualRate() {
        return actualRate;
    }

    public void setActualRate(String actualRate) {
        this.actualRate = actualRate;
    }

    public String getEachWareAmont() {
        return eachWareAmont;
    }

    public void setEachWareAmont(String eachWareAmont) {
        this.eachWareAmont = eachWareAmont;
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getInstalments() {
        return instalments;
    }

    public void setInstalments(String instalments) {
        this.instalments = instalments;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }

    public String getRateShow() {
        return rateShow;
    }

    public void setRateShow(String rateShow) {
        this.rateShow = rateShow;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateTypeShow() {
        return rateTypeShow;
    }

    public void setRateTypeShow(String rateTypeShow) {
        this.rateTypeShow = rateTypeShow;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(String repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualRate);
        dest.writeString(eachWareAmont);
        dest.writeString(finalPayAmount);
        dest.writeString(instalments);
        dest.writeString(projectCode);
        dest.writeString(quotaType);
        dest.writeString(rateShow);
        dest.writeString(rateType);
        dest.writeString(rateTypeShow);
        dest.writeString(repaymentDay);
        dest.writeString(repaymentType);
        dest.writeString(totalAmount);
        dest.writeString(totalFee);
    }

    public static final Creator<PayModeInstalmentInfo> CREATOR = new Creator<PayModeInstalmentInfo>() {
        @Override
        public PayModeInstalmentInfo createFromParcel(Parcel in) {
            return new PayModeInstalmentInfo(in);
        }

        @Override
        public PayModeInstalmentInfo[] newArray(int size) {
            return new PayModeInstalmentInfo[size];
        }
    };
}
