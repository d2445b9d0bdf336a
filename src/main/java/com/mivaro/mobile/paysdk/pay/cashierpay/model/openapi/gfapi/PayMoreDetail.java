package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商详支付方式详情
 */
public class PayMoreDetail implements Parcelable {
    private PayModesCreditPayDetail creditPayDetail;
    private PayModesPromotionDetail promotionDetail;

    public PayMoreDetail() {
    }

    protected PayMoreDetail(Parcel in) {
        creditPayDetail = in.readParcelable(PayModesCreditPayDetail.class.getClassLoader());
        promotionDetail = in.readParcelable(PayModesPromotionDetail.class.getClassLoader());
    }

    public PayModesCreditPayDetail getCreditPayDetail() {
        return creditPayDetail;
    }

    public void setCreditPayDetail(PayModesCreditPayDetail creditPayDetail) {
        this.creditPayDetail = creditPayDetail;
    }

    public PayModesPromotionDetail getPromotionDetail() {
        return promotionDetail;
    }

    public void setPromotionDetail(PayModesPromotionDetail promotionDetail) {
        this.promotionDetail = promotionDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(creditPayDetail, flags);
        dest.writeParcelable(promotionDetail, flags);
    }

    public static final Creator<PayMoreDetail> CREATOR = new Creator<PayMoreDetail>() {
        @Override
        public PayMoreDetail createFromParcel(Parcel in) {
            return new PayMoreDetail(in);
        }

        @Override
        public PayMoreDetail[] newArray(int size) {
            return new PayMoreDetail[size];
        }
    };
}
