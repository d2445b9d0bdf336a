package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商详支付营销
 */
public class PayModesPDPPromotion implements Parcelable {
    private String promotionName;
    private String promotionType;

    public PayModesPDPPromotion() {
    }

    protected PayModesPDPPromotion(Parcel in) {
        promotionName = in.readString();
        promotionType = in.readString();
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionName);
        dest.writeString(promotionType);
    }

    public static final Creator<PayModesPDPPromotion> CREATOR = new Creator<PayModesPDPPromotion>() {
        @Override
        public PayModesPDPPromotion createFromParcel(Parcel in) {
            return new PayModesPDPPromotion(in);
        }

        @Override
        public PayModesPDPPromotion[] newArray(int size) {
            return new PayModesPDPPromotion[size];
        }
    };
}
