/*
 * Holds one per-item share of a coupon as two strings, an item id and the amount used for that
 * item, and lets it travel as a Parcelable. writeToParcel and the protected constructor must agree
 * on the order itemId then usingAmountForItem.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineSaveItemCouponInfosShareVo implements Parcelable{

    /** [Conditional]商品ID Decimal C
     */
    private String itemId;
    /** [Conditional]使用金额 Decimal C
     */
    private String usingAmountForItem;

    public OnLineSaveItemCouponInfosShareVo() {
    }

    public String getItemId() {
        return itemId;
    }

    public String getUsingAmountForItem() {
        return usingAmountForItem;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setUsingAmountForItem(String usingAmountForItem) {
        this.usingAmountForItem = usingAmountForItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // itemId goes first and the constructor reads it first; neither value is checked, and a
        // null is kept as null.
        dest.writeString(this.itemId);
        dest.writeString(this.usingAmountForItem);
    }

    /**
     * Used only through CREATOR and by subclasses; it reads the two strings back in the written
     * order.
     */
    protected OnLineSaveItemCouponInfosShareVo(Parcel in) {
        this.itemId = in.readString();
        this.usingAmountForItem = in.readString();
    }

    /**
     * Found by name by the platform when unparcelling.
     */
    public static final Parcelable.Creator<OnLineSaveItemCouponInfosShareVo> CREATOR = new Parcelable.Creator<OnLineSaveItemCouponInfosShareVo>() {
        @Override
        public OnLineSaveItemCouponInfosShareVo createFromParcel(Parcel source) {
            return new OnLineSaveItemCouponInfosShareVo(source);
        }

        @Override
        public OnLineSaveItemCouponInfosShareVo[] newArray(int size) {
            return new OnLineSaveItemCouponInfosShareVo[size];
        }
    };
}
