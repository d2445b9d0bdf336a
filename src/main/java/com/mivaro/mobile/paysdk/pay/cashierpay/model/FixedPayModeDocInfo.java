package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 固定位置的支付方式说明
 */
public class FixedPayModeDocInfo implements Parcelable {
    private String fixedPositionDoc;
    private String payModeDoc;
    private String payModeName;
    private String promotionTips;
    private String tripSkipUrl;

    public FixedPayModeDocInfo() {
    }

    protected FixedPayModeDocInfo(Parcel in) {
        fixedPositionDoc = in.readString();
        payModeDoc = in.readString();
        payModeName = in.readString();
        promotionTips = in.readString();
        tripSkipUrl = in.readString();
    }

    public String getFixedPositionDoc() {
        return fixedPositionDoc;
    }

    public void setFixedPositionDoc(String fixedPositionDoc) {
        this.fixedPositionDoc = fixedPositionDoc;
    }

    public String getPayModeDoc() {
        return payModeDoc;
    }

    public void setPayModeDoc(String payModeDoc) {
        this.payModeDoc = payModeDoc;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getPromotionTips() {
        return promotionTips;
    }

    public void setPromotionTips(String promotionTips) {
        this.promotionTips = promotionTips;
    }

    public String getTripSkipUrl() {
        return tripSkipUrl;
    }

    public void setTripSkipUrl(String tripSkipUrl) {
        this.tripSkipUrl = tripSkipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fixedPositionDoc);
        dest.writeString(payModeDoc);
        dest.writeString(payModeName);
        dest.writeString(promotionTips);
        dest.writeString(tripSkipUrl);
    }

    public static final Creator<FixedPayModeDocInfo> CREATOR = new Creator<FixedPayModeDocInfo>() {
        @Override
        public FixedPayModeDocInfo createFromParcel(Parcel in) {
            return new FixedPayModeDocInfo(in);
        }

        @Override
        public FixedPayModeDocInfo[] newArray(int size) {
            return new FixedPayModeDocInfo[size];
        }
    };
}
