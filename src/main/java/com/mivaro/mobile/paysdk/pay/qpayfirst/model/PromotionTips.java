package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;

import java.util.ArrayList;

/**
 * 签约营销提示
 */
public class PromotionTips implements Parcelable {
    private DiscountTips discountTips;
    private ArrayList<SalesModeBean> promotionDetails;
    private PromotionName promotionName;

    public PromotionTips() {
    }

    protected PromotionTips(Parcel in) {
        discountTips = in.readParcelable(DiscountTips.class.getClassLoader());
        promotionDetails = in.createTypedArrayList(SalesModeBean.CREATOR);
        promotionName = in.readParcelable(PromotionName.class.getClassLoader());
    }

    public DiscountTips getDiscountTips() {
        return discountTips;
    }

    public void setDiscountTips(DiscountTips discountTips) {
        this.discountTips = discountTips;
    }

    public ArrayList<SalesModeBean> getPromotionDetails() {
        return promotionDetails;
    }

    public void setPromotionDetails(ArrayList<SalesModeBean> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public PromotionName getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(PromotionName promotionName) {
        this.promotionName = promotionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(discountTips, flags);
        dest.writeTypedList(promotionDetails);
        dest.writeParcelable(promotionName, flags);
    }

    public static final Creator<PromotionTips> CREATOR = new Creator<PromotionTips>() {
        @Override
        public PromotionTips createFromParcel(Parcel in) {
            return new PromotionTips(in);
        }

        @Override
        public PromotionTips[] newArray(int size) {
            return new PromotionTips[size];
        }
    };
}
