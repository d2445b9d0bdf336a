package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;

/**
 * 单击支付结果
 */
public class SingleClickPayResult implements Parcelable {
    private String callCashierType;
    private CyclePayFailInfo cyclePayFailInfo;
    private SingleClickPaySuccessInfo paySuccessInfo;
    private SingleClickPaySecurity security;
    private SingleClickPayNewLeadInfo singleClickPayLeadInfo;
    private ValidateFaceElement validateFaceElement;

    public SingleClickPayResult() {
    }

    protected SingleClickPayResult(Parcel in) {
        callCashierType = in.readString();
        cyclePayFailInfo = in.readParcelable(CyclePayFailInfo.class.getClassLoader());
        paySuccessInfo = in.readParcelable(SingleClickPaySuccessInfo.class.getClassLoader());
        security = in.readParcelable(SingleClickPaySecurity.class.getClassLoader());
        singleClickPayLeadInfo = in.readParcelable(SingleClickPayNewLeadInfo.class.getClassLoader());
        validateFaceElement = in.readParcelable(ValidateFaceElement.class.getClassLoader());
    }

    public String getCallCashierType() {
        return callCashierType;
    }

    public void setCallCashierType(String callCashierType) {
        this.callCashierType = callCashierType;
    }

    public CyclePayFailInfo getCyclePayFailInfo() {
        return cyclePayFailInfo;
    }

    public void setCyclePayFailInfo(CyclePayFailInfo cyclePayFailInfo) {
        this.cyclePayFailInfo = cyclePayFailInfo;
    }

    public SingleClickPaySuccessInfo getPaySuccessInfo() {
        return paySuccessInfo;
    }

    public void setPaySuccessInfo(SingleClickPaySuccessInfo paySuccessInfo) {
        this.paySuccessInfo = paySuccessInfo;
    }

    public SingleClickPaySecurity getSecurity() {
        return security;
    }

    public void setSecurity(SingleClickPaySecurity security) {
        this.security = security;
    }

    public SingleClickPayNewLeadInfo getSingleClickPayLeadInfo() {
        return singleClickPayLeadInfo;
    }

    public void setSingleClickPayLeadInfo(SingleClickPayNewLeadInfo singleClickPayLeadInfo) {
        this.singleClickPayLeadInfo = singleClickPayLeadInfo;
    }

    public ValidateFaceElement getValidateFaceElement() {
        return validateFaceElement;
    }

    public void setValidateFaceElement(ValidateFaceElement validateFaceElement) {
        this.validateFaceElement = validateFaceElement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callCashierType);
        dest.writeParcelable(cyclePayFailInfo, flags);
        dest.writeParcelable(paySuccessInfo, flags);
        dest.writeParcelable(security, flags);
        dest.writeParcelable(singleClickPayLeadInfo, flags);
        dest.writeParcelable(validateFaceElement, flags);
    }

    public static final Creator<SingleClickPayResult> CREATOR = new Creator<SingleClickPayResult>() {
        @Override
        public SingleClickPayResult createFromParcel(Parcel in) {
            return new SingleClickPayResult(in);
        }

        @Override
        public SingleClickPayResult[] newArray(int size) {
            return new SingleClickPayResult[size];
        }
    };
}
