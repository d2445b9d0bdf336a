/*
 * Holds one voucher promotion's id, type and amount, all as strings, and is the header part of
 * SubmitOrderVoucherInfo. The Parcel constructor and writeToParcel move the three fields in one
 * fixed order, and CREATOR lets readParcelable in SubmitOrderVoucherInfo rebuild it.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商铺全场代金券分摊信息
 */
public class SubmitOrderVoucherInfoHeader implements Parcelable {
    private String promotionId;
    private String promotionType;
    private String promotionAmount;

    /**
     * Reads promotionId, promotionType and promotionAmount in the order writeToParcel writes them.
     * It is the only constructor, so a reordered read would silently mix up id, type and amount.
     */
    protected SubmitOrderVoucherInfoHeader(Parcel in) {
        promotionId = in.readString();
        promotionType = in.readString();
        promotionAmount = in.readString();
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    @Override
    public String toString() {
        // Unset fields print as null.
        return "SubmitOrderVoucherInfoHeader{" +
                "promotionId='" + promotionId + '\'' +
                ", promotionType='" + promotionType + '\'' +
                ", promotionAmount='" + promotionAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionId);
        dest.writeString(promotionType);
        dest.writeString(promotionAmount);
    }

    /**
     * Located by name when SubmitOrderVoucherInfo unparcels its voucherInfo field. newArray
     * returns an array of nulls.
     */
    public static final Creator<SubmitOrderVoucherInfoHeader> CREATOR = new Creator<SubmitOrderVoucherInfoHeader>() {
        @Override
        public SubmitOrderVoucherInfoHeader createFromParcel(Parcel in) {
            return new SubmitOrderVoucherInfoHeader(in);
        }

        @Override
        public SubmitOrderVoucherInfoHeader[] newArray(int size) {
            return new SubmitOrderVoucherInfoHeader[size];
        }
    };
}
