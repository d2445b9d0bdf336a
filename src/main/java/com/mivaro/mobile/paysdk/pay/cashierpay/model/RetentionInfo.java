package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 支付挽留信息
 */
public class RetentionInfo implements Parcelable {
    private BestPayMode bestPayMode;
    private String discounTips;
    private String discountAmountTips;
    private ArrayList<RetentionPayMode> retentionPayMode;
    private RetentionPromotion retentionPromotion;
    private String retentionTips;

    public RetentionInfo() {
    }

    protected RetentionInfo(Parcel in) {
        bestPayMode = in.readParcelable(BestPayMode.class.getClassLoader());
        discounTips = in.readString();
        discountAmountTips = in.readString();
        retentionPayMode = in.createTypedArrayList(RetentionPayMode.CREATOR);
        retentionPromotion = in.readParcelable(RetentionPromotion.class.getClassLoader());
        retentionTips = in.readString();
    }

    public BestPayMode getBestPayMode() {
        return bestPayMode;
    }

    public void setBestPayMode(BestPayMode bestPayMode) {
        this.bestPayMode = bestPayMode;
    }

    public String getDiscounTips() {
        return discounTips;
    }

    public void setDiscounTips(String discounTips) {
        this.discounTips = discounTips;
    }

    public String getDiscountAmountTips() {
        return discountAmountTips;
    }

    public void setDiscountAmountTips(String discountAmountTips) {
        this.discountAmountTips = discountAmountTips;
    }

    public ArrayList<RetentionPayMode> getRetentionPayMode() {
        return retentionPayMode;
    }

    public void setRetentionPayMode(ArrayList<RetentionPayMode> retentionPayMode) {
        this.retentionPayMode = retentionPayMode;
    }

    public RetentionPromotion getRetentionPromotion() {
        return retentionPromotion;
    }

    public void setRetentionPromotion(RetentionPromotion retentionPromotion) {
        this.retentionPromotion = retentionPromotion;
    }

    public String getRetentionTips() {
        return retentionTips;
    }

    public void setRetentionTips(String retentionTips) {
        this.retentionTips = retentionTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bestPayMode, flags);
        dest.writeString(discounTips);
        dest.writeString(discountAmountTips);
        dest.writeTypedList(retentionPayMode);
        dest.writeParcelable(retentionPromotion, flags);
        dest.writeString(retentionTips);
    }

    public static final Creator<RetentionInfo> CREATOR = new Creator<RetentionInfo>() {
        @Override
        public RetentionInfo createFromParcel(Parcel in) {
            return new RetentionInfo(in);
        }

        @Override
        public RetentionInfo[] newArray(int size) {
            return new RetentionInfo[size];
        }
    };
}
