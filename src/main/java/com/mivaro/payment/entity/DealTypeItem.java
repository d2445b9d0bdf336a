/*
 * Describes one promotion applied to an order line: combination flag, activity type, promotion
 * number and subtype. It is Parcelable, exposes public fields alongside getters and setters, and
 * CopyOrderResult's order bodies list it under activitys.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DealTypeItem implements Parcelable {
    public String dealtypeflag; // 单品活动时的组合标识
    public String dealType; // 活动类型
    public String promotionNum; // 单品活动编号
    public String promotionSubType; // 活动子类型

    /**
     * This is the only declared constructor. It reads the four strings in the same order
     * writeToParcel writes them. With no public no-argument constructor, code outside the package
     * or subclasses cannot call new DealTypeItem(), so it gets instances from CREATOR.
     */
    protected DealTypeItem(Parcel in) {
        this.dealtypeflag = in.readString();
        this.dealType = in.readString();
        this.promotionNum = in.readString();
        this.promotionSubType = in.readString();
    }

    public String getDealType() {
        return dealType;
    }

    public String getDealtypeflag() {
        return dealtypeflag;
    }

    public String getPromotionNum() {
        return promotionNum;
    }

    public String getPromotionSubType() {
        return promotionSubType;
    }
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setDealtypeflag(String dealtypeflag) {
        this.dealtypeflag = dealtypeflag;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public void setPromotionSubType(String promotionSubType) {
        this.promotionSubType = promotionSubType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so the order dealtypeflag, dealType, promotionNum,
        // promotionSubType must stay aligned with the Parcel constructor.
        dest.writeString(this.dealtypeflag);
        dest.writeString(this.dealType);
        dest.writeString(this.promotionNum);
        dest.writeString(this.promotionSubType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<DealTypeItem> CREATOR = new Parcelable.Creator<DealTypeItem>() {
        @Override
        public DealTypeItem createFromParcel(Parcel source) {
            return new DealTypeItem(source);
        }

        @Override
        public DealTypeItem[] newArray(int size) {
            return new DealTypeItem[size];
        }
    };
}
