/*
 * Carries one gift entry as seven string fields and lets Android move it between components
 * through a Parcel. writeToParcel writes the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into a new instance, so the two
 * sequences must stay aligned. Values are kept as text with no parsing, so callers interpret the
 * price and the counts.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description :赠品信息
 */
public class GiftInfo implements Parcelable {

    private static final long serialVersionUID = 133332L;

    /**
     * Reads seven strings in the order giftId, giftName, giftNumberOnetime, giftPrice,
     * giftProductType, invEnough, remainGiftNumber. Inserting or reordering a field on only one
     * side shifts every later value into the wrong field.
     */
    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {

        @Override
        public GiftInfo createFromParcel(Parcel source) {
            // Uses the implicit no-argument constructor and assigns the private fields directly,
            // which the nested anonymous class is allowed to do.
            GiftInfo info = new GiftInfo();
            info.giftId = source.readString();
            info.giftName = source.readString();
            info.giftNumberOnetime = source.readString();
            info.giftPrice = source.readString();
            info.giftProductType = source.readString();
            info.invEnough = source.readString();
            info.remainGiftNumber = source.readString();
            return info;
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
    /**
     * 赠品ID
     */
    private String giftId;
    /**
     * 赠品名称
     */
    private String giftName;
    /**
     * 赠品单次数量
     */
    private String giftNumberOnetime;
    /**
     * 赠品价格
     */
    private String giftPrice;
    /**
     * 赠品商品类型
     */
    private String giftProductType;
    /**
     * 标识赠品库存是否足够
     */
    private String invEnough;
    /**
     * 剩余赠品数量
     */
    private String remainGiftNumber;


    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNumberOnetime() {
        return giftNumberOnetime;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftProductType() {
        return giftProductType;
    }

    public String getInvEnough() {
        return invEnough;
    }

    public String getRemainGiftNumber() {
        return remainGiftNumber;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumberOnetime(String giftNumberOnetime) {
        this.giftNumberOnetime = giftNumberOnetime;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftProductType(String giftProductType) {
        this.giftProductType = giftProductType;
    }

    public void setInvEnough(String invEnough) {
        this.invEnough = invEnough;
    }

    public void setRemainGiftNumber(String remainGiftNumber) {
        this.remainGiftNumber = remainGiftNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are included.
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so fields that were never set are written as null and read
     * back as null by createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeString(giftNumberOnetime);
        dest.writeString(giftPrice);
        dest.writeString(giftProductType);
        dest.writeString(invEnough);
        dest.writeString(remainGiftNumber);
    }
}
