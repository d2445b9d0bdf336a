/*
 * One entry inside a Sunpackage: goods name and code, selling point, promotion flag, three prices,
 * a payment flag, a gift-note display flag and its text, a quantity and a physical-unit flag, all
 * held as strings. It implements Parcelable so a list of these can be written with writeTypedList
 * and rebuilt through CREATOR. Prices, quantity and flags are never parsed here, so any numeric or
 * boolean meaning is left to callers.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SunpackageItemVO implements Parcelable {
    /**
     * 阳光包条目商品名称
     */
    private String bxGoodsName;
    /**
     * 阳光包条目商品编码
     */
    private String bxGoodsCode;
    /**
     * 阳光包条目商品卖点标签
     */
    private String bxSellPoint;
    /**
     * 阳光包条目商品是否参加促销
     */
    private String bxPromotionFlag;
    /**
     * 阳光包条目原始售价
     */
    private String bxOriginalSalePrice;
    /**
     * 阳光包条目商品售价
     */
    private String bxSalePrice;
    /**
     * 阳光包条目商品促销价
     */
    private String bxCommisionPrice;
    /**
     * 阳光包条目商品是否可美豆支付
     */
    private String bxCommisionFlag;
    /**
     * 是否显示赠品说明
     */
    private String showPresentFlag;
    /**
     * 赠品说明文案
     */
    private String presentDescribe;
    /**
     * 阳光包某商品的数量
     */
    private String bxGoodsQuantity;
    /**
     * 是否物理机
     */
    private String isPhysical;

    /**
     * Setters come in two styles: the commission, quantity, physical and gift-note setters return
     * void, while those for goods code and name, selling point, promotion flag and the original
     * and sale prices return this, so only the latter can be chained.
     */
    public String getBxCommisionFlag() {
        return bxCommisionFlag;
    }


    public void setBxCommisionFlag(String bxCommisionFlag) {
        this.bxCommisionFlag = bxCommisionFlag;
    }

    public void setBxCommisionPrice(String bxCommisionPrice) {
        this.bxCommisionPrice = bxCommisionPrice;
    }

    public String getBxCommisionPrice() {
        return bxCommisionPrice;
    }


    public String getBxGoodsCode() {
        return bxGoodsCode;
    }


    public String getBxGoodsName() {
        return bxGoodsName;
    }


    /**
     * Quantity is a string, so callers must parse it before counting; an unset value is null, not
     * zero.
     */
    public String getBxGoodsQuantity() {
        return bxGoodsQuantity;
    }

    public void setBxGoodsQuantity(String bxGoodsQuantity) {
        this.bxGoodsQuantity = bxGoodsQuantity;
    }

    public String getBxOriginalSalePrice() {
        return bxOriginalSalePrice;
    }


    public String getBxPromotionFlag() {
        return bxPromotionFlag;
    }


    public String getBxSalePrice() {
        return bxSalePrice;
    }


    public String getBxSellPoint() {
        return bxSellPoint;
    }

    /**
     * Returns the raw isPhysical string rather than a boolean.
     */
    public String getIsPhysical() {
        return isPhysical;
    }

    public void setIsPhysical(String isPhysical) {
        this.isPhysical = isPhysical;
    }

    public String getPresentDescribe() {
        return presentDescribe;
    }

    public void setPresentDescribe(String presentDescribe) {
        this.presentDescribe = presentDescribe;
    }

    public String getShowPresentFlag() {
        return showPresentFlag;
    }

    public void setShowPresentFlag(String showPresentFlag) {
        this.showPresentFlag = showPresentFlag;
    }

    public SunpackageItemVO setBxGoodsCode(String bxGoodsCode) {
        this.bxGoodsCode = bxGoodsCode;
        return this;
    }

    public SunpackageItemVO setBxGoodsName(String bxGoodsName) {
        this.bxGoodsName = bxGoodsName;
        return this;
    }

    public SunpackageItemVO setBxOriginalSalePrice(String bxOriginalSalePrice) {
        this.bxOriginalSalePrice = bxOriginalSalePrice;
        return this;
    }

    public SunpackageItemVO setBxPromotionFlag(String bxPromotionFlag) {
        this.bxPromotionFlag = bxPromotionFlag;
        return this;
    }

    public SunpackageItemVO setBxSalePrice(String bxSalePrice) {
        this.bxSalePrice = bxSalePrice;
        return this;
    }

    public SunpackageItemVO setBxSellPoint(String bxSellPoint) {
        this.bxSellPoint = bxSellPoint;
        return this;
    }

    /**
     * Leaves every field null; values arrive through the setters or the Parcel constructor.
     */
    public SunpackageItemVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve strings are written in field declaration order, bxGoodsName through isPhysical;
        // the Parcel constructor reads the same twelve by position, so a new field must be
        // appended at the same spot in both or every later value shifts.
        dest.writeString(this.bxGoodsName);
        dest.writeString(this.bxGoodsCode);
        dest.writeString(this.bxSellPoint);
        dest.writeString(this.bxPromotionFlag);
        dest.writeString(this.bxOriginalSalePrice);
        dest.writeString(this.bxSalePrice);
        dest.writeString(this.bxCommisionPrice);
        dest.writeString(this.bxCommisionFlag);
        dest.writeString(this.showPresentFlag);
        dest.writeString(this.presentDescribe);
        dest.writeString(this.bxGoodsQuantity);
        dest.writeString(this.isPhysical);
    }

    protected SunpackageItemVO(Parcel in) {
        // Because writeTypedList stores no length per item, a read count that differs from the
        // write count here would also shift the items and fields that follow in SunpackageInfoVO's
        // parcel.
        this.bxGoodsName = in.readString();
        this.bxGoodsCode = in.readString();
        this.bxSellPoint = in.readString();
        this.bxPromotionFlag = in.readString();
        this.bxOriginalSalePrice = in.readString();
        this.bxSalePrice = in.readString();
        this.bxCommisionPrice = in.readString();
        this.bxCommisionFlag = in.readString();
        this.showPresentFlag = in.readString();
        this.presentDescribe = in.readString();
        this.bxGoodsQuantity = in.readString();
        this.isPhysical = in.readString();
    }

    public static final Parcelable.Creator<SunpackageItemVO> CREATOR = new Parcelable.Creator<SunpackageItemVO>() {
        @Override
        public SunpackageItemVO createFromParcel(Parcel source) {
            return new SunpackageItemVO(source);
        }

        @Override
        public SunpackageItemVO[] newArray(int size) {
            return new SunpackageItemVO[size];
        }
    };
}
