package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 营销详情
 */
public class PayModesPromotionDetail implements Parcelable {
    private ArrayList<PayModesPDPOcpsBean> ocpsDetailTitleList;
    private ArrayList<PayModesPDPPromotion> promotionList;
    private RealAuthActivityInfo realAuthActivityInfo;
    private String statement;

    public PayModesPromotionDetail() {
    }

    protected PayModesPromotionDetail(Parcel in) {
        ocpsDetailTitleList = in.createTypedArrayList(PayModesPDPOcpsBean.CREATOR);
        promotionList = in.createTypedArrayList(PayModesPDPPromotion.CREATOR);
        realAuthActivityInfo = in.readParcelable(RealAuthActivityInfo.class.getClassLoader());
        statement = in.readString();
    }

    public ArrayList<PayModesPDPOcpsBean> getOcpsDetailTitleList() {
        return ocpsDetailTitleList;
    }

    public void setOcpsDetailTitleList(ArrayList<PayModesPDPOcpsBean> ocpsDetailTitleList) {
        this.ocpsDetailTitleList = ocpsDetailTitleList;
    }

    public ArrayList<PayModesPDPPromotion> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(ArrayList<PayModesPDPPromotion> promotionList) {
        this.promotionList = promotionList;
    }

    public RealAuthActivityInfo getRealAuthActivityInfo() {
        return realAuthActivityInfo;
    }

    public void setRealAuthActivityInfo(RealAuthActivityInfo realAuthActivityInfo) {
        this.realAuthActivityInfo = realAuthActivityInfo;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ocpsDetailTitleList);
        dest.writeTypedList(promotionList);
        dest.writeParcelable(realAuthActivityInfo, flags);
        dest.writeString(statement);
    }

    public static final Creator<PayModesPromotionDetail> CREATOR = new Creator<PayModesPromotionDetail>() {
        @Override
        public PayModesPromotionDetail createFromParcel(Parcel in) {
            return new PayModesPromotionDetail(in);
        }

        @Override
        public PayModesPromotionDetail[] newArray(int size) {
            return new PayModesPromotionDetail[size];
        }
    };
}
