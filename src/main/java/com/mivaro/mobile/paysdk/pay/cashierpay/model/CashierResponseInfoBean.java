package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.recommend.PayRecomChannelDocBean;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.PreSingleClickPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.SingleClickPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EntrustRecomBean;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.BannerInfo;

import java.util.ArrayList;

/**
 * 收银台渲染返回
 */
public class CashierResponseInfoBean implements Parcelable {
    private BankLimitDocInfo bankLimitDocInfo;
    private BankStatusInfo bankStatusInfo;
    private PayChannelInfoBean bestPayChannelInfoBean;
    private int bestPayChannelInfoBeanIndex;
    private ArrayList<PayAddCardSaleInfos> bindCardDocList;
    private ChangePwdInfo changePwdInfo;
    private String creditCardFoldFlag;
    private EntrustRecomBean entrustRecom;
    private ArrayList<AccountInfoBean> eppAccountUserInfoList;
    private String fingerPrintToken;
    private FixedPayModeDocInfo fixedPayModeDocInfo;
    private String ifaaServerResponse;
    private LeadCompletionInfo leadCompletionInfo;
    private LoanPayMentInfo loanPayMentInfo;
    private String needJumpToAddCard;
    private String operationTokenNo;
    private OrderInfoBean orderInfo;
    private OrderRandomSales orderRandomSales;
    private String payModeKey;
    private ArrayList<PayChannelInfoBean> payModeStamp;
    private String payResultScene;
    private String paySuccessUrl;
    private PreSingleClickPayInfo preSingleClickPayResult;
    private String reminderTips;
    private RetentionInfo retentionInfo;
    private SecurityInfoBean security;
    private String showCashierSerialNo;
    private String signTypeFlag;
    private String simplePass;
    private SingleClickPayNewLeadInfo singleClickPayBackLeadInfo;
    private SingleClickPayInfo singleClickPayInfo;
    private SingleClickPayResult singleClickPayResult;
    private String singleClickPayScene;
    private String sliderTicket;
    private UnfreezeInfo unfreezeInfo;
    private String verifyFlag;
    private VisitorUpgradeInfo visitorUpgradeInfo;
    private boolean fingerprint;
    private boolean showResetPayPwd;
    private boolean singleClickPayFail;
    private String addCardShowCashierStamp;
    private String addCardTipsLabel;
    private ArrayList<BannerInfo> bannerInfo;
    private String inputTips;
    private String jumpNoCardAddCard;
    private String noCardAddCardInfo;
    private String noCardBankInfo;
    private String noCardIdInfo;
    private PayRecomChannelDocBean alterPayModeDocInfo;
    private String helpLink;
    private String redPointFlag;
    private String reminderFlag;
    private boolean useRetentionInfo;





    public CashierResponseInfoBean() {
    }

    protected CashierResponseInfoBean(Parcel in) {
        bankLimitDocInfo = in.readParcelable(BankLimitDocInfo.class.getClassLoader());
        bankStatusInfo = in.readParcelable(BankStatusInfo.class.getClassLoader());
        bestPayChannelInfoBean = in.readParcelable(PayChannelInfoBean.class.getClassLoader());
        bestPayChannelInfoBeanIndex = in.readInt();
        bindCardDocList = in.createTypedArrayList(PayAddCardSaleInfos.CREATOR);
        changePwdInfo = in.readParcelable(ChangePwdInfo.class.getClassLoader());
        creditCardFoldFlag = in.readString();
        entrustRecom = in.readParcelable(EntrustRecomBean.class.getClassLoader());
        eppAccountUserInfoList = in.createTypedArrayList(AccountInfoBean.CREATOR);
        fingerPrintToken = in.readString();
        fixedPayModeDocInfo = in.readParcelable(FixedPayModeDocInfo.class.getClassLoader());
        ifaaServerResponse = in.readString();
        leadCompletionInfo = in.readParcelable(LeadCompletionInfo.class.getClassLoader());
        loanPayMentInfo = in.readParcelable(LoanPayMentInfo.class.getClassLoader());
        needJumpToAddCard = in.readString();
        operationTokenNo = in.readString();
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
        orderRandomSales = in.readParcelable(OrderRandomSales.class.getClassLoader());
        payModeKey = in.readString();
        payModeStamp = in.createTypedArrayList(PayChannelInfoBean.CREATOR);
        payResultScene = in.readString();
        paySuccessUrl = in.readString();
        preSingleClickPayResult = in.readParcelable(PreSingleClickPayInfo.class.getClassLoader());
        reminderTips = in.readString();
        retentionInfo = in.readParcelable(RetentionInfo.class.getClassLoader());
        security = in.readParcelable(SecurityInfoBean.class.getClassLoader());
        showCashierSerialNo = in.readString();
        signTypeFlag = in.readString();
        simplePass = in.readString();
        singleClickPayBackLeadInfo = in.readParcelable(SingleClickPayNewLeadInfo.class.getClassLoader());
        singleClickPayInfo = in.readParcelable(SingleClickPayInfo.class.getClassLoader());
        singleClickPayResult = in.readParcelable(SingleClickPayResult.class.getClassLoader());
        singleClickPayScene = in.readString();
        sliderTicket = in.readString();
        unfreezeInfo = in.readParcelable(UnfreezeInfo.class.getClassLoader());
        verifyFlag = in.readString();
        visitorUpgradeInfo = in.readParcelable(VisitorUpgradeInfo.class.getClassLoader());
        fingerprint = in.readByte() != 0;
        showResetPayPwd = in.readByte() != 0;
        singleClickPayFail = in.readByte() != 0;
        addCardShowCashierStamp = in.readString();
        addCardTipsLabel = in.readString();
        bannerInfo = in.createTypedArrayList(BannerInfo.CREATOR);
        inputTips = in.readString();
        jumpNoCardAddCard = in.readString();
        noCardAddCardInfo = in.readString();
        noCardBankInfo = in.readString();
        noCardIdInfo = in.readString();
        alterPayModeDocInfo = in.readParcelable(PayRecomChannelDocBean.class.getClassLoader());
        helpLink = in.readString();
        redPointFlag = in.readString();
        reminderFlag = in.readString();
        useRetentionInfo = in.readByte() != 0;
    }

    public BankLimitDocInfo getBankLimitDocInfo() {
        return bankLimitDocInfo;
    }

    public void setBankLimitDocInfo(BankLimitDocInfo bankLimitDocInfo) {
        this.bankLimitDocInfo = bankLimitDocInfo;
    }

    public BankStatusInfo getBankStatusInfo() {
        return bankStatusInfo;
    }

    public void setBankStatusInfo(BankStatusInfo bankStatusInfo) {
        this.bankStatusInfo = bankStatusInfo;
    }

    public PayChannelInfoBean getBestPayChannelInfoBean() {
        return bestPayChannelInfoBean;
    }

    public void setBestPayChannelInfoBean(PayChannelInfoBean bestPayChannelInfoBean) {
        this.bestPayChannelInfoBean = bestPayChannelInfoBean;
    }

    public int getBestPayChannelInfoBeanIndex() {
        return bestPayChannelInfoBeanIndex;
    }

    public void setBestPayChannelInfoBeanIndex(int bestPayChannelInfoBeanIndex) {
        this.bestPayChannelInfoBeanIndex = bestPayChannelInfoBeanIndex;
    }

    public ArrayList<PayAddCardSaleInfos> getBindCardDocList() {
        return bindCardDocList;
    }

    public void setBindCardDocList(ArrayList<PayAddCardSaleInfos> bindCardDocList) {
        this.bindCardDocList = bindCardDocList;
    }

    public ChangePwdInfo getChangePwdInfo() {
        return changePwdInfo;
    }

    public void setChangePwdInfo(ChangePwdInfo changePwdInfo) {
        this.changePwdInfo = changePwdInfo;
    }

    public String getCreditCardFoldFlag() {
        return creditCardFoldFlag;
    }

    public void setCreditCardFoldFlag(String creditCardFoldFlag) {
        this.creditCardFoldFlag = creditCardFoldFlag;
    }

    public EntrustRecomBean getEntrustRecom() {
        return entrustRecom;
    }

    public void setEntrustRecom(EntrustRecomBean entrustRecom) {
        this.entrustRecom = entrustRecom;
    }

    public ArrayList<AccountInfoBean> getEppAccountUserInfoList() {
        return eppAccountUserInfoList;
    }

    public void setEppAccountUserInfoList(ArrayList<AccountInfoBean> eppAccountUserInfoList) {
        this.eppAccountUserInfoList = eppAccountUserInfoList;
    }

    public String getFingerPrintToken() {
        return fingerPrintToken;
    }

    public void setFingerPrintToken(String fingerPrintToken) {
        this.fingerPrintToken = fingerPrintToken;
    }

    public FixedPayModeDocInfo getFixedPayModeDocInfo() {
        return fixedPayModeDocInfo;
    }

    public void setFixedPayModeDocInfo(FixedPayModeDocInfo fixedPayModeDocInfo) {
        this.fixedPayModeDocInfo = fixedPayModeDocInfo;
    }

    public String getIfaaServerResponse() {
        return ifaaServerResponse;
    }

    public void setIfaaServerResponse(String ifaaServerResponse) {
        this.ifaaServerResponse = ifaaServerResponse;
    }

    public LeadCompletionInfo getLeadCompletionInfo() {
        return leadCompletionInfo;
    }

    public void setLeadCompletionInfo(LeadCompletionInfo leadCompletionInfo) {
        this.leadCompletionInfo = leadCompletionInfo;
    }

    public LoanPayMentInfo getLoanPayMentInfo() {
        return loanPayMentInfo;
    }

    public void setLoanPayMentInfo(LoanPayMentInfo loanPayMentInfo) {
        this.loanPayMentInfo = loanPayMentInfo;
    }

    public String getNeedJumpToAddCard() {
        return needJumpToAddCard;
    }

    public void setNeedJumpToAddCard(String needJumpToAddCard) {
        this.needJumpToAddCard = needJumpToAddCard;
    }

    public String getOperationTokenNo() {
        return operationTokenNo;
    }

    public void setOperationTokenNo(String operationTokenNo) {
        this.operationTokenNo = operationTokenNo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderRandomSales getOrderRandomSales() {
        return orderRandomSales;
    }

    public void setOrderRandomSales(OrderRandomSales orderRandomSales) {
        this.orderRandomSales = orderRandomSales;
    }

    public String getPayModeKey() {
        return payModeKey;
    }

    public void setPayModeKey(String payModeKey) {
        this.payModeKey = payModeKey;
    }

    public ArrayList<PayChannelInfoBean> getPayModeStamp() {
        return payModeStamp;
    }

    public void setPayModeStamp(ArrayList<PayChannelInfoBean> payModeStamp) {
        this.payModeStamp = payModeStamp;
    }

    public String getPayResultScene() {
        return payResultScene;
    }

    public void setPayResultScene(String payResultScene) {
        this.payResultScene = payResultScene;
    }

    public String getPaySuccessUrl() {
        return paySuccessUrl;
    }

    public void setPaySuccessUrl(String paySuccessUrl) {
        this.paySuccessUrl = paySuccessUrl;
    }

    public PreSingleClickPayInfo getPreSingleClickPayResult() {
        return preSingleClickPayResult;
    }

    public void setPreSingleClickPayResult(PreSingleClickPayInfo preSingleClickPayResult) {
        this.preSingleClickPayResult = preSingleClickPayResult;
    }

    public String getReminderTips() {
        return reminderTips;
    }

    public void setReminderTips(String reminderTips) {
        this.reminderTips = reminderTips;
    }

    public RetentionInfo getRetentionInfo() {
        return retentionInfo;
    }

    public void setRetentionInfo(RetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    public SecurityInfoBean getSecurity() {
        return security;
    }

    public void setSecurity(SecurityInfoBean security) {
        this.security = security;
    }

    public String getShowCashierSerialNo() {
        return showCashierSerialNo;
    }

    public void setShowCashierSerialNo(String showCashierSerialNo) {
        this.showCashierSerialNo = showCashierSerialNo;
    }

    public String getSignTypeFlag() {
        return signTypeFlag;
    }

    public void setSignTypeFlag(String signTypeFlag) {
        this.signTypeFlag = signTypeFlag;
    }

    public String getSimplePass() {
        return simplePass;
    }

    public void setSimplePass(String simplePass) {
        this.simplePass = simplePass;
    }

    public SingleClickPayNewLeadInfo getSingleClickPayBackLeadInfo() {
        return singleClickPayBackLeadInfo;
    }

    public void setSingleClickPayBackLeadInfo(SingleClickPayNewLeadInfo singleClickPayBackLeadInfo) {
        this.singleClickPayBackLeadInfo = singleClickPayBackLeadInfo;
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

    public String getSingleClickPayScene() {
        return singleClickPayScene;
    }

    public void setSingleClickPayScene(String singleClickPayScene) {
        this.singleClickPayScene = singleClickPayScene;
    }

    public String getSliderTicket() {
        return sliderTicket;
    }

    public void setSliderTicket(String sliderTicket) {
        this.sliderTicket = sliderTicket;
    }

    public UnfreezeInfo getUnfreezeInfo() {
        return unfreezeInfo;
    }

    public void setUnfreezeInfo(UnfreezeInfo unfreezeInfo) {
        this.unfreezeInfo = unfreezeInfo;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public VisitorUpgradeInfo getVisitorUpgradeInfo() {
        return visitorUpgradeInfo;
    }

    public void setVisitorUpgradeInfo(VisitorUpgradeInfo visitorUpgradeInfo) {
        this.visitorUpgradeInfo = visitorUpgradeInfo;
    }

    public boolean isFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    public boolean isShowResetPayPwd() {
        return showResetPayPwd;
    }

    public void setShowResetPayPwd(boolean showResetPayPwd) {
        this.showResetPayPwd = showResetPayPwd;
    }

    public boolean isSingleClickPayFail() {
        return singleClickPayFail;
    }

    public void setSingleClickPayFail(boolean singleClickPayFail) {
        this.singleClickPayFail = singleClickPayFail;
    }

    public String getAddCardShowCashierStamp() {
        return addCardShowCashierStamp;
    }

    public void setAddCardShowCashierStamp(String addCardShowCashierStamp) {
        this.addCardShowCashierStamp = addCardShowCashierStamp;
    }

    public String getAddCardTipsLabel() {
        return addCardTipsLabel;
    }

    public void setAddCardTipsLabel(String addCardTipsLabel) {
        this.addCardTipsLabel = addCardTipsLabel;
    }

    public ArrayList<BannerInfo> getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(ArrayList<BannerInfo> bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public String getInputTips() {
        return inputTips;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

    public String getJumpNoCardAddCard() {
        return jumpNoCardAddCard;
    }

    public void setJumpNoCardAddCard(String jumpNoCardAddCard) {
        this.jumpNoCardAddCard = jumpNoCardAddCard;
    }

    public String getNoCardAddCardInfo() {
        return noCardAddCardInfo;
    }

    public void setNoCardAddCardInfo(String noCardAddCardInfo) {
        this.noCardAddCardInfo = noCardAddCardInfo;
    }

    public String getNoCardBankInfo() {
        return noCardBankInfo;
    }

    public void setNoCardBankInfo(String noCardBankInfo) {
        this.noCardBankInfo = noCardBankInfo;
    }

    public String getNoCardIdInfo() {
        return noCardIdInfo;
    }

    public void setNoCardIdInfo(String noCardIdInfo) {
        this.noCardIdInfo = noCardIdInfo;
    }

    public PayRecomChannelDocBean getAlterPayModeDocInfo() {
        return alterPayModeDocInfo;
    }

    public void setAlterPayModeDocInfo(PayRecomChannelDocBean alterPayModeDocInfo) {
        this.alterPayModeDocInfo = alterPayModeDocInfo;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public String getRedPointFlag() {
        return redPointFlag;
    }

    public void setRedPointFlag(String redPointFlag) {
        this.redPointFlag = redPointFlag;
    }

    public String getReminderFlag() {
        return reminderFlag;
    }

    public void setReminderFlag(String reminderFlag) {
        this.reminderFlag = reminderFlag;
    }

    public boolean isUseRetentionInfo() {
        return useRetentionInfo;
    }

    public void setUseRetentionInfo(boolean useRetentionInfo) {
        this.useRetentionInfo = useRetentionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bankLimitDocInfo, flags);
        dest.writeParcelable(bankStatusInfo, flags);
        dest.writeParcelable(bestPayChannelInfoBean, flags);
        dest.writeInt(bestPayChannelInfoBeanIndex);
        dest.writeTypedList(bindCardDocList);
        dest.writeParcelable(changePwdInfo, flags);
        dest.writeString(creditCardFoldFlag);
        dest.writeParcelable(entrustRecom, flags);
        dest.writeTypedList(eppAccountUserInfoList);
        dest.writeString(fingerPrintToken);
        dest.writeParcelable(fixedPayModeDocInfo, flags);
        dest.writeString(ifaaServerResponse);
        dest.writeParcelable(leadCompletionInfo, flags);
        dest.writeParcelable(loanPayMentInfo, flags);
        dest.writeString(needJumpToAddCard);
        dest.writeString(operationTokenNo);
        dest.writeParcelable(orderInfo, flags);
        dest.writeParcelable(orderRandomSales, flags);
        dest.writeString(payModeKey);
        dest.writeTypedList(payModeStamp);
        dest.writeString(payResultScene);
        dest.writeString(paySuccessUrl);
        dest.writeParcelable(preSingleClickPayResult, flags);
        dest.writeString(reminderTips);
        dest.writeParcelable(retentionInfo, flags);
        dest.writeParcelable(security, flags);
        dest.writeString(showCashierSerialNo);
        dest.writeString(signTypeFlag);
        dest.writeString(simplePass);
        dest.writeParcelable(singleClickPayBackLeadInfo, flags);
        dest.writeParcelable(singleClickPayInfo, flags);
        dest.writeParcelable(singleClickPayResult, flags);
        dest.writeString(singleClickPayScene);
        dest.writeString(sliderTicket);
        dest.writeParcelable(unfreezeInfo, flags);
        dest.writeString(verifyFlag);
        dest.writeParcelable(visitorUpgradeInfo, flags);
        dest.writeByte(fingerprint ? (byte) 1 : (byte) 0);
        dest.writeByte(showResetPayPwd ? (byte) 1 : (byte) 0);
        dest.writeByte(singleClickPayFail ? (byte) 1 : (byte) 0);
        dest.writeString(addCardShowCashierStamp);
        dest.writeString(addCardTipsLabel);
        dest.writeTypedList(bannerInfo);
        dest.writeString(inputTips);
        dest.writeString(jumpNoCardAddCard);
        dest.writeString(noCardAddCardInfo);
        dest.writeString(noCardBankInfo);
        dest.writeString(noCardIdInfo);
        dest.writeParcelable(alterPayModeDocInfo, flags);
        dest.writeString(helpLink);
        dest.writeString(redPointFlag);
        dest.writeString(reminderFlag);
        dest.writeByte((byte) (useRetentionInfo ? 1 : 0));
    }

    public static final Creator<CashierResponseInfoBean> CREATOR = new Creator<CashierResponseInfoBean>() {
        @Override
        public CashierResponseInfoBean createFromParcel(Parcel in) {
            return new CashierResponseInfoBean(in);
        }

        @Override
        public CashierResponseInfoBean[] newArray(int size) {
            return new CashierResponseInfoBean[size];
        }
    };
}
