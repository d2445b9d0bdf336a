package com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.ChangePwdInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.OrderInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SecurityInfoBean;

/**
 * 任性付收银台返回
 */
public class CashierLoanResponseInfoBean implements Parcelable {
    private ChangePwdInfo changePwdInfo;
    private String ifaaServerResponse;
    private String operationTokenNo;
    private OrderInfoBean orderInfo;
    private SecurityInfoBean security;
    private String simplePass;
    private boolean showResetPayPwd;

    public CashierLoanResponseInfoBean() {
    }

    protected CashierLoanResponseInfoBean(Parcel in) {
        changePwdInfo = in.readParcelable(ChangePwdInfo.class.getClassLoader());
        ifaaServerResponse = in.readString();
        operationTokenNo = in.readString();
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
        security = in.readParcelable(SecurityInfoBean.class.getClassLoader());
        simplePass = in.readString();
        showResetPayPwd = in.readByte() != 0;
    }

    public ChangePwdInfo getChangePwdInfo() {
        return changePwdInfo;
    }

    public void setChangePwdInfo(ChangePwdInfo changePwdInfo) {
        this.changePwdInfo = changePwdInfo;
    }

    public String getIfaaServerResponse() {
        return ifaaServerResponse;
    }

    public void setIfaaServerResponse(String ifaaServerResponse) {
        this.ifaaServerResponse = ifaaServerResponse;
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

    public SecurityInfoBean getSecurity() {
        return security;
    }

    public void setSecurity(SecurityInfoBean security) {
        this.security = security;
    }

    public String getSimplePass() {
        return simplePass;
    }

    public void setSimplePass(String simplePass) {
        this.simplePass = simplePass;
    }

    public boolean isShowResetPayPwd() {
        return showResetPayPwd;
    }

    public void setShowResetPayPwd(boolean showResetPayPwd) {
        this.showResetPayPwd = showResetPayPwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(changePwdInfo, flags);
        dest.writeString(ifaaServerResponse);
        dest.writeString(operationTokenNo);
        dest.writeParcelable(orderInfo, flags);
        dest.writeParcelable(security, flags);
        dest.writeString(simplePass);
        dest.writeByte(showResetPayPwd ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CashierLoanResponseInfoBean> CREATOR = new Creator<CashierLoanResponseInfoBean>() {
        @Override
        public CashierLoanResponseInfoBean createFromParcel(Parcel in) {
            return new CashierLoanResponseInfoBean(in);
        }

        @Override
        public CashierLoanResponseInfoBean[] newArray(int size) {
            return new CashierLoanResponseInfoBean[size];
        }
    };
}
