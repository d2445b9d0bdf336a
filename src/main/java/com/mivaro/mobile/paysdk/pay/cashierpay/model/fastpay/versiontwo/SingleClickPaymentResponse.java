package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeInfo;

/**
 * 单击支付返回
 */
public class SingleClickPaymentResponse implements Parcelable {
    private String payResultScene;
    private String paySuccessUrl;
    private String showCashierSerialNo;
    private SingleClickPayResult singleClickPayResult;
    private UnfreezeInfo unfreezeInfo;

    public SingleClickPaymentResponse() {
    }

    protected SingleClickPaymentResponse(Parcel in) {
        payResultScene = in.readString();
        paySuccessUrl = in.readString();
        showCashierSerialNo = in.readString();
        singleClickPayResult = in.readParcelable(SingleClickPayResult.class.getClassLoader());
        unfreezeInfo = in.readParcelable(UnfreezeInfo.class.getClassLoader());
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

    public String getShowCashierSerialNo() {
        return showCashierSerialNo;
    }

    public void setShowCashierSerialNo(String showCashierSerialNo) {
        this.showCashierSerialNo = showCashierSerialNo;
    }

    public SingleClickPayResult getSingleClickPayResult() {
        return singleClickPayResult;
    }

    public void setSingleClickPayResult(SingleClickPayResult singleClickPayResult) {
        this.singleClickPayResult = singleClickPayResult;
    }

    public UnfreezeInfo getUnfreezeInfo() {
        return unfreezeInfo;
    }

    public void setUnfreezeInfo(UnfreezeInfo unfreezeInfo) {
        this.unfreezeInfo = unfreezeInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payResultScene);
        dest.writeString(paySuccessUrl);
        dest.writeString(showCashierSerialNo);
        dest.writeParcelable(singleClickPayResult, flags);
        dest.writeParcelable(unfreezeInfo, flags);
    }

    public static final Creator<SingleClickPaymentResponse> CREATOR = new Creator<SingleClickPaymentResponse>() {
        @Override
        public SingleClickPaymentResponse createFromParcel(Parcel in) {
            return new SingleClickPaymentResponse(in);
        }

        @Override
        public SingleClickPaymentResponse[] newArray(int size) {
            return new SingleClickPaymentResponse[size];
        }
    };
}
