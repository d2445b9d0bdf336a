package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend.PayRecomChannelInfoBean;

/**
 * 收银台支付方式
 */
public class PayChannelInfoBean implements Parcelable {
    private PayRecomChannelInfoBean alterPayModeInfo;
    private String balance;
    private String bankNotice;
    private String bofNoUseButton;
    private String bofNoUseReason;
    private String consumeAmount;
    private int count;
    private String dayLimit;
    private String finalPayAmount;
    private String freePwdDoc;
    private String highlightTips;
    private String ifNeedPayPwd;
    private InstallmentItem installmentInfo;
    private String installments;
    private String installmentsName;
    private String isRecom;
    private LoanPayMentInfo loanPayMentInfo;
    private String name;
    private String payChannelCode;
    private String payModeRedPointFlag;
    private String payModeType;
    private String payTypeCode;
    private String personalLoanProtocol;
    private Promotion promotion;
    private ProtocolInfo protocolInfo;
    private String protocolUrl;
    private String providerCode;
    private String providerTips;
    private QpayStamp qpayStamp;
    private String rcsCode;
    private String rxfPayMoney;
    private Promotion rxfPromotion;
    private String rxfTag;
    private String singleLimit;
    private String tips;
    private boolean canInstallment;
    private boolean isChecked;
    private boolean isUsable;
    private boolean showFlag;
    private boolean supportInstallments;
    private boolean supportQuickPayInstallment;
    private String authCode;
    private String rate;

    public PayChannelInfoBean() {
    }

    protected PayChannelInfoBean(Parcel in) {
        alterPayModeInfo = in.readParcelable(PayRecomChannelInfoBean.class.getClassLoader());
        balance = in.readString();
        bankNotice = in.readString();
        bofNoUseButton = in.readString();
        bofNoUseReason = in.readString();
        consumeAmount = in.readString();
        count = in.readInt();
        dayLimit = in.readString();
        finalPayAmount = in.readString();
        freePwdDoc = in.readString();
        highlightTips = in.readString();
        ifNeedPayPwd = in.readString();
        installmentInfo = in.readParcelable(InstallmentItem.class.getClassLoader());
        installments = in.readString();
        installmentsName = in.readString();
        isRecom = in.readString();
        loanPayMentInfo = in.readParcelable(LoanPayMentInfo.class.getClassLoader());
        name = in.readString();
        payChannelCode = in.readString();
        payModeRedPointFlag = in.readString();
        payModeType = in.readString();
        payTypeCode = in.readString();
        personalLoanProtocol = in.readString();
        promotion = in.readParcelable(Promotion.class.getClassLoader());
        protocolInfo = in.readParcelable(ProtocolInfo.class.getClassLoader());
        protocolUrl = in.readString();
        providerCode = in.readString();
        providerTips = in.readString();
        qpayStamp = in.readParcelable(QpayStamp.class.getClassLoader());
        rcsCode = in.readString();
        rxfPayMoney = in.readString();
        rxfPromotion = in.readParcelable(Promotion.class.getClassLoader());
        rxfTag = in.readString();
        singleLimit = in.readString();
        tips = in.readString();
        canInstallment = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        isUsable = in.readByte() != 0;
        showFlag = in.readByte() != 0;
        supportInstallments = in.readByte() != 0;
        supportQuickPayInstallment = in.readByte() != 0;
        authCode = in.readString();
        rate = in.readString();
    }

    public PayRecomChannelInfoBean getAlterPayModeInfo() {
        return alterPayModeInfo;
    }

    public void setAlterPayModeInfo(PayRecomChannelInfoBean alterPayModeInfo) {
        this.alterPayModeInfo = alterPayModeInfo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBankNotice() {
        return bankNotice;
    }

    public void setBankNotice(String bankNotice) {
        this.bankNotice = bankNotice;
    }

    public String getBofNoUseButton() {
        return bofNoUseButton;
    }

    public void setBofNoUseButton(String bofNoUseButton) {
        this.bofNoUseButton = bofNoUseButton;
    }

    public String getBofNoUseReason() {
        return bofNoUseReason;
    }

    public void setBofNoUseReason(String bofNoUseReason) {
        this.bofNoUseReason = bofNoUseReason;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getFreePwdDoc() {
        return freePwdDoc;
    }

    public void setFreePwdDoc(String freePwdDoc) {
        this.freePwdDoc = freePwdDoc;
    }

    public String getHighlightTips() {
        return highlightTips;
    }

    public void setHighlightTips(String highlightTips) {
        this.highlightTips = highlightTips;
    }

    public String getIfNeedPayPwd() {
        return ifNeedPayPwd;
    }

    public void setIfNeedPayPwd(String ifNeedPayPwd) {
        this.ifNeedPayPwd = ifNeedPayPwd;
    }

    public InstallmentItem getInstallmentInfo() {
        return installmentInfo;
    }

    public void setInstallmentInfo(InstallmentItem installmentInfo) {
        this.installmentInfo = installmentInfo;
    }

    public String getInstallments() {
        return installments;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public String getInstallmentsName() {
        return installmentsName;
    }

    public void setInstallmentsName(String installmentsName) {
        this.installmentsName = installmentsName;
    }

    public String getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(String isRecom) {
        this.isRecom = isRecom;
    }

    public LoanPayMentInfo getLoanPayMentInfo() {
        return loanPayMentInfo;
    }

    public void setLoanPayMentInfo(LoanPayMentInfo loanPayMentInfo) {
        this.loanPayMentInfo = loanPayMentInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public String getPayModeRedPointFlag() {
        return payModeRedPointFlag;
    }

    public void setPayModeRedPointFlag(String payModeRedPointFlag) {
        this.payModeRedPointFlag = payModeRedPointFlag;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPersonalLoanProtocol() {
        return personalLoanProtocol;
    }

    public void setPersonalLoanProtocol(String personalLoanProtocol) {
        this.personalLoanProtocol = personalLoanProtocol;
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

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getProviderTips() {
        return providerTips;
    }

    public void setProviderTips(String providerTips) {
        this.providerTips = providerTips;
    }

    public QpayStamp getQpayStamp() {
        return qpayStamp;
    }

    public void setQpayStamp(QpayStamp qpayStamp) {
        this.qpayStamp = qpayStamp;
    }

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    public String getRxfPayMoney() {
        return rxfPayMoney;
    }

    public void setRxfPayMoney(String rxfPayMoney) {
        this.rxfPayMoney = rxfPayMoney;
    }

    public Promotion getRxfPromotion() {
        return rxfPromotion;
    }

    public void setRxfPromotion(Promotion rxfPromotion) {
        this.rxfPromotion = rxfPromotion;
    }

    public String getRxfTag() {
        return rxfTag;
    }

    public void setRxfTag(String rxfTag) {
        this.rxfTag = rxfTag;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isCanInstallment() {
        return canInstallment;
    }

    public void setCanInstallment(boolean canInstallment) {
        this.canInstallment = canInstallment;
    }

    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public boolean isSupportInstallments() {
        return supportInstallments;
    }

    public void setSupportInstallments(boolean supportInstallments) {
        this.supportInstallments = supportInstallments;
    }

    public boolean isSupportQuickPayInstallment() {
        return supportQuickPayInstallment;
    }

    public void setSupportQuickPayInstallment(boolean supportQuickPayInstallment) {
        this.supportQuickPayInstallment = supportQuickPayInstallment;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(alterPayModeInfo, flags);
        dest.writeString(balance);
        dest.writeString(bankNotice);
        dest.writeString(bofNoUseButton);
        dest.writeString(bofNoUseReason);
        dest.writeString(consumeAmount);
        dest.writeInt(count);
        dest.writeString(dayLimit);
        dest.writeString(finalPayAmount);
        dest.writeString(freePwdDoc);
        dest.writeString(highlightTips);
        dest.writeString(ifNeedPayPwd);
        dest.writeParcelable(installmentInfo, flags);
        dest.writeString(installments);
        dest.writeString(installmentsName);
        dest.writeString(isRecom);
        dest.writeParcelable(loanPayMentInfo, flags);
        dest.writeString(name);
        dest.writeString(payChannelCode);
        dest.writeString(payModeRedPointFlag);
        dest.writeString(payModeType);
        dest.writeString(payTypeCode);
        dest.writeString(personalLoanProtocol);
        dest.writeParcelable(promotion, flags);
        dest.writeParcelable(protocolInfo, flags);
        dest.writeString(protocolUrl);
        dest.writeString(providerCode);
        dest.writeString(providerTips);
        dest.writeParcelable(qpayStamp, flags);
        dest.writeString(rcsCode);
        dest.writeString(rxfPayMoney);
        dest.writeParcelable(rxfPromotion, flags);
        dest.writeString(rxfTag);
        dest.writeString(singleLimit);
        dest.writeString(tips);
        dest.writeByte(canInstallment ? (byte) 1 : (byte) 0);
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(isUsable ? (byte) 1 : (byte) 0);
        dest.writeByte(showFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(supportInstallments ? (byte) 1 : (byte) 0);
        dest.writeByte(supportQuickPayInstallment ? (byte) 1 : (byte) 0);
        dest.writeString(authCode);
        dest.writeString(rate);
    }

    public static final Creator<PayChannelInfoBean> CREATOR = new Creator<PayChannelInfoBean>() {
        @Override
        public PayChannelInfoBean createFromParcel(Parcel in) {
            return new PayChannelInfoBean(in);
        }

        @Override
        public PayChannelInfoBean[] newArray(int size) {
            return new PayChannelInfoBean[size];
        }
    };
}
