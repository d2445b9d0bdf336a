package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.pay.PayLeadInfo;

/**
 * 签约并支付返回
 */
public class QuickPaymentResponse implements Parcelable {
    private String checkCvv2OrExpDateTips;
    private String completeUserInfoSwitch;
    private String csiAntiFraudAndFaceMsg;
    private String csiAntiFraudMsg;
    private String finalPayAmount;
    private String jotPayAgreement;
    private String jotPayTip;
    private PayLeadInfo leadInfo;
    private String needPayAgain;
    private OriginaPricePayElement originaPricePayElement;
    private String payOrderId;
    private String paySuccessUrl;
    private String promotionFailTips;
    private String salesDesc;
    private SingleClickPayNewLeadInfo singleClickPayLeadInfo;
    private UnfreezeInfo unfreezeInfo;
    private String uuid;
    private ValidateFaceElement validateFaceElement;
    private boolean bindSmsSwitch;
    private boolean leadJotPay;
    private boolean needCsiAntiFraud;
    private boolean needCsiAntiFraudAndFace;
    private boolean needCvv2;
    private boolean needExpDate;
    private boolean needPaySms;

    public QuickPaymentResponse() {
    }

    protected QuickPaymentResponse(Parcel in) {
        checkCvv2OrExpDateTips = in.readString();
        completeUserInfoSwitch = in.readString();
        csiAntiFraudAndFaceMsg = in.readString();
        csiAntiFraudMsg = in.readString();
        finalPayAmount = in.readString();
        jotPayAgreement = in.readString();
        jotPayTip = in.readString();
        leadInfo = in.readParcelable(PayLeadInfo.class.getClassLoader());
        needPayAgain = in.readString();
        originaPricePayElement = in.readParcelable(OriginaPricePayElement.class.getClassLoader());
        payOrderId = in.readString();
        paySuccessUrl = in.readString();
        promotionFailTips = in.readString();
        salesDesc = in.readString();
        singleClickPayLeadInfo = in.readParcelable(SingleClickPayNewLeadInfo.class.getClassLoader());
        unfreezeInfo = in.readParcelable(UnfreezeInfo.class.getClassLoader());
        uuid = in.readString();
        validateFaceElement = in.readParcelable(ValidateFaceElement.class.getClassLoader());
        bindSmsSwitch = in.readByte() != 0;
        leadJotPay = in.readByte() != 0;
        needCsiAntiFraud = in.readByte() != 0;
        needCsiAntiFraudAndFace = in.readByte() != 0;
        needCvv2 = in.readByte() != 0;
        needExpDate = in.readByte() != 0;
        needPaySms = in.readByte() != 0;
    }

    public String getCheckCvv2OrExpDateTips() {
        return checkCvv2OrExpDateTips;
    }

    public void setCheckCvv2OrExpDateTips(String checkCvv2OrExpDateTips) {
        this.checkCvv2OrExpDateTips = checkCvv2OrExpDateTips;
    }

    public String getCompleteUserInfoSwitch() {
        return completeUserInfoSwitch;
    }

    public void setCompleteUserInfoSwitch(String completeUserInfoSwitch) {
        this.completeUserInfoSwitch = completeUserInfoSwitch;
    }

    public String getCsiAntiFraudAndFaceMsg() {
        return csiAntiFraudAndFaceMsg;
    }

    public void setCsiAntiFraudAndFaceMsg(String csiAntiFraudAndFaceMsg) {
        this.csiAntiFraudAndFaceMsg = csiAntiFraudAndFaceMsg;
    }

    public String getCsiAntiFraudMsg() {
        return csiAntiFraudMsg;
    }

    public void setCsiAntiFraudMsg(String csiAntiFraudMsg) {
        this.csiAntiFraudMsg = csiAntiFraudMsg;
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getJotPayAgreement() {
        return jotPayAgreement;
    }

    public void setJotPayAgreement(String jotPayAgreement) {
        this.jotPayAgreement = jotPayAgreement;
    }

    public String getJotPayTip() {
        return jotPayTip;
    }

    public void setJotPayTip(String jotPayTip) {
        this.jotPayTip = jotPayTip;
    }

    public PayLeadInfo getLeadInfo() {
        return leadInfo;
    }

    public void setLeadInfo(PayLeadInfo leadInfo) {
        this.leadInfo = leadInfo;
    }

    public String getNeedPayAgain() {
        return needPayAgain;
    }

    public void setNeedPayAgain(String needPayAgain) {
        this.needPayAgain = needPayAgain;
    }

    public OriginaPricePayElement getOriginaPricePayElement() {
        return originaPricePayElement;
    }

    public void setOriginaPricePayElement(OriginaPricePayElement originaPricePayElement) {
        this.originaPricePayElement = originaPricePayElement;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPaySuccessUrl() {
        return paySuccessUrl;
    }

    public void setPaySuccessUrl(String paySuccessUrl) {
        this.paySuccessUrl = paySuccessUrl;
    }

    public String getPromotionFailTips() {
        return promotionFailTips;
    }

    public void setPromotionFailTips(String promotionFailTips) {
        this.promotionFailTips = promotionFailTips;
    }

    public String getSalesDesc() {
        return salesDesc;
    }

    public void setSalesDesc(String salesDesc) {
        this.salesDesc = salesDesc;
    }

    public SingleClickPayNewLeadInfo getSingleClickPayLeadInfo() {
        return singleClickPayLeadInfo;
    }

    public void setSingleClickPayLeadInfo(SingleClickPayNewLeadInfo singleClickPayLeadInfo) {
        this.singleClickPayLeadInfo = singleClickPayLeadInfo;
    }

    public UnfreezeInfo getUnfreezeInfo() {
        return unfreezeInfo;
    }

    public void setUnfreezeInfo(UnfreezeInfo unfreezeInfo) {
        this.unfreezeInfo = unfreezeInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ValidateFaceElement getValidateFaceElement() {
        return validateFaceElement;
    }

    public void setValidateFaceElement(ValidateFaceElement validateFaceElement) {
        this.validateFaceElement = validateFaceElement;
    }

    public boolean isBindSmsSwitch() {
        return bindSmsSwitch;
    }

    public void setBindSmsSwitch(boolean bindSmsSwitch) {
        this.bindSmsSwitch = bindSmsSwitch;
    }

    public boolean isLeadJotPay() {
        return leadJotPay;
    }

    public void setLeadJotPay(boolean leadJotPay) {
        this.leadJotPay = leadJotPay;
    }

    public boolean isNeedCsiAntiFraud() {
        return needCsiAntiFraud;
    }

    public void setNeedCsiAntiFraud(boolean needCsiAntiFraud) {
        this.needCsiAntiFraud = needCsiAntiFraud;
    }

    public boolean isNeedCsiAntiFraudAndFace() {
        return needCsiAntiFraudAndFace;
    }

    public void setNeedCsiAntiFraudAndFace(boolean needCsiAntiFraudAndFace) {
        this.needCsiAntiFraudAndFace = needCsiAntiFraudAndFace;
    }

    public boolean isNeedCvv2() {
        return needCvv2;
    }

    public void setNeedCvv2(boolean needCvv2) {
        this.needCvv2 = needCvv2;
    }

    public boolean isNeedExpDate() {
        return needExpDate;
    }

    public void setNeedExpDate(boolean needExpDate) {
        this.needExpDate = needExpDate;
    }

    public boolean isNeedPaySms() {
        return needPaySms;
    }

    public void setNeedPaySms(boolean needPaySms) {
        this.needPaySms = needPaySms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkCvv2OrExpDateTips);
        dest.writeString(completeUserInfoSwitch);
        dest.writeString(csiAntiFraudAndFaceMsg);
        dest.writeString(csiAntiFraudMsg);
        dest.writeString(finalPayAmount);
        dest.writeString(jotPayAgreement);
        dest.writeString(jotPayTip);
        dest.writeParcelable(leadInfo, flags);
        dest.writeString(needPayAgain);
        dest.writeParcelable(originaPricePayElement, flags);
        dest.writeString(payOrderId);
        dest.writeString(paySuccessUrl);
        dest.writeString(promotionFailTips);
        dest.writeString(salesDesc);
        dest.writeParcelable(singleClickPayLeadInfo, flags);
        dest.writeParcelable(unfreezeInfo, flags);
        dest.writeString(uuid);
        dest.writeParcelable(validateFaceElement, flags);
        dest.writeByte(bindSmsSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(leadJotPay ? (byte) 1 : (byte) 0);
        dest.writeByte(needCsiAntiFraud ? (byte) 1 : (byte) 0);
        dest.writeByte(needCsiAntiFraudAndFace ? (byte) 1 : (byte) 0);
        dest.writeByte(needCvv2 ? (byte) 1 : (byte) 0);
        dest.writeByte(needExpDate ? (byte) 1 : (byte) 0);
        dest.writeByte(needPaySms ? (byte) 1 : (byte) 0);
    }

    public static final Creator<QuickPaymentResponse> CREATOR = new Creator<QuickPaymentResponse>() {
        @Override
        public QuickPaymentResponse createFromParcel(Parcel in) {
            return new QuickPaymentResponse(in);
        }

        @Override
        public QuickPaymentResponse[] newArray(int size) {
            return new QuickPaymentResponse[size];
        }
    };
}
