package com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.Promotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ProtocolInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionInfo;

/**
 * 分期项
 */
public class InstallmentItem implements Parcelable {
    private String annualizedRate;
    private String finalPayAmount;
    private String installmentProtocolName;
    private String instalments;
    private String interestCalculation;
    private String payTypeCode;
    private Promotion promotion;
    private ProtocolInfo protocolInfo;
    private String providerCode;
    private String rate;
    private String rcsCode;
    private String signTypeFlag;
    private String overdraftCreditMsg;
    private RetentionInfo retentionInfo;

    public InstallmentItem() {
    }

    protected InstallmentItem(Parcel in) {
        annualizedRate = in.readString();
        finalPayAmount = in.readString();
        installmentProtocolName = in.readString();
        instalments = in.readString();
        interestCalculation = in.readString();
        payTypeCode = in.readString();
        promotion = in.readParcelable(Promotion.class.getClassLoader());
        protocolInfo = in.readParcelable(ProtocolInfo.class.getClassLoader());
        providerCode = in.readString();
        rate = in.readString();
        rcsCode = in.readString();
        signTypeFlag = in.readString();
        overdraftCreditMsg = in.readString();
        retentionInfo = in.readParcelable(RetentionInfo.class.getClassLoader());
    }

    public String getAnnualizedRate() {
        return annualizedRate;
    }

    public void setAnnualizedRate(String annualizedRate) {
        this.annualizedRate = annualizedRate;
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getInstallmentProtocolName() {
        return installmentProtocolName;
    }

    public void setInstallmentProtocolName(String installmentProtocolName) {
        this.installmentProtocolName = installmentProtocolName;
    }

    public String getInstalments() {
        return instalments;
    }

    public void setInstalments(String instalments) {
        this.instalments = instalments;
    }

    public String getInterestCalculation() {
        return interestCalculation;
    }

    public void setInterestCalculation(String interestCalculation) {
        this.interestCalculation = interestCalculation;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public void setProtocolInfo(ProtocolInfo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    public String getSignTypeFlag() {
        return signTypeFlag;
    }

    public void setSignTypeFlag(String signTypeFlag) {
        this.signTypeFlag = signTypeFlag;
    }

    public String getOverdraftCreditMsg() {
        return overdraftCreditMsg;
    }

    public void setOverdraftCreditMsg(String overdraftCreditMsg) {
        this.overdraftCreditMsg = overdraftCreditMsg;
    }

    public RetentionInfo getRetentionInfo() {
        return retentionInfo;
    }

    public void setRetentionInfo(RetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(annualizedRate);
        dest.writeString(finalPayAmount);
        dest.writeString(installmentProtocolName);
        dest.writeString(instalments);
        dest.writeString(interestCalculation);
        dest.writeString(payTypeCode);
        dest.writeParcelable(promotion, flags);
        dest.writeParcelable(protocolInfo, flags);
        dest.writeString(providerCode);
        dest.writeString(rate);
        dest.writeString(rcsCode);
        dest.writeString(signTypeFlag);
        dest.writeString(overdraftCreditMsg);
        dest.writeParcelable(retentionInfo, flags);
    }

    public static final Creator<InstallmentItem> CREATOR = new Creator<InstallmentItem>() {
        @Override
        public InstallmentItem createFromParcel(Parcel in) {
            return new InstallmentItem(in);
        }

        @Override
        public InstallmentItem[] newArray(int size) {
            return new InstallmentItem[size];
        }
    };
}
