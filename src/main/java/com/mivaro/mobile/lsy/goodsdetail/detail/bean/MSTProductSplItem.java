/*
 * Holds one entry as fourteen strings, covering name, code, sell point, prices, display order,
 * quantity, commission and present details, and copies them into an Android Parcel and back.
 * MSTProductSunPack keeps a list of these entries. Every value, prices and quantities included, is
 * kept as text, so any numeric parsing or comparison is left to callers. The three field
 * constructors fill the first eight, ten or all fourteen fields and leave the rest null; the
 * no-argument constructor plus setters covers any other combination.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductSplItem implements Parcelable {

    /**
     * Android uses this field, and MSTProductSunPack passes it to createTypedArrayList, to rebuild
     * entries from a Parcel. newArray returns an array of nulls.
     */
    public static final Creator<MSTProductSplItem> CREATOR = new Creator<MSTProductSplItem>() {
        @Override
        public MSTProductSplItem createFromParcel(Parcel in) {
            return new MSTProductSplItem(in);
        }

        @Override
        public MSTProductSplItem[] newArray(int size) {
            return new MSTProductSplItem[size];
        }
    };

    /**
     * Leaves all fourteen fields null. Use this constructor with the setters when a caller needs a
     * set of fields that the other constructors do not fill.
     */
    public MSTProductSplItem() {
    }

    public String getBxCommisionFlag() {
        return bxCommisionFlag;
    }

    public String getBxCommisionPrice() {
        return bxCommisionPrice;
    }

    public String getBxDisplayOrder() {
        return bxDisplayOrder;
    }

    public String getBxGoodsCode() {
        return bxGoodsCode;
    }

    public String getBxGoodsName() {
        return bxGoodsName;
    }

    public String getBxGoodsQuantity() {
        return bxGoodsQuantity;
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
     * Returns the raw string; it is not turned into a boolean here, so callers decide which text
     * counts as true.
     */
    public String getIsPhysical() {
        return isPhysical;
    }

    public String getPresentDescribe() {
        return presentDescribe;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Also returned as plain text with no conversion; the same holds for the flag and price
     * getters above.
     */
    public String getShowPresentFlag() {
        return showPresentFlag;
    }

    public void setBxCommisionFlag(String bxCommisionFlag) {
        this.bxCommisionFlag = bxCommisionFlag;
    }

    public void setBxCommisionPrice(String bxCommisionPrice) {
        this.bxCommisionPrice = bxCommisionPrice;
    }

    public void setBxDisplayOrder(String bxDisplayOrder) {
        this.bxDisplayOrder = bxDisplayOrder;
    }

    public void setBxGoodsCode(String bxGoodsCode) {
        this.bxGoodsCode = bxGoodsCode;
    }

    public void setBxGoodsName(String bxGoodsName) {
        this.bxGoodsName = bxGoodsName;
    }

    public void setBxGoodsQuantity(String bxGoodsQuantity) {
        this.bxGoodsQuantity = bxGoodsQuantity;
    }

    public void setBxOriginalSalePrice(String bxOriginalSalePrice) {
        this.bxOriginalSalePrice = bxOriginalSalePrice;
    }

    public void setBxPromotionFlag(String bxPromotionFlag) {
        this.bxPromotionFlag = bxPromotionFlag;
    }

    public void setBxSalePrice(String bxSalePrice) {
        this.bxSalePrice = bxSalePrice;
    }

    public void setBxSellPoint(String bxSellPoint) {
        this.bxSellPoint = bxSellPoint;
    }

    public void setIsPhysical(String isPhysical) {
        this.isPhysical = isPhysical;
    }

    public void setPresentDescribe(String presentDescribe) {
        this.presentDescribe = presentDescribe;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShowPresentFlag(String showPresentFlag) {
        this.showPresentFlag = showPresentFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen strings in a fixed order, starting with bxGoodsName and ending with
        // isPhysical. The Parcel constructor reads them back by position, and any null field is
        // written as a null marker and returns as null.
        dest.writeString(bxGoodsName);
        dest.writeString(bxGoodsCode);
        dest.writeString(bxSellPoint);
        dest.writeString(bxPromotionFlag);
        dest.writeString(bxOriginalSalePrice);
        dest.writeString(bxSalePrice);
        dest.writeString(bxDisplayOrder);
        dest.writeString(quantity);
        dest.writeString(bxCommisionPrice);
        dest.writeString(bxCommisionFlag);
        dest.writeString(showPresentFlag);
        dest.writeString(presentDescribe);
        dest.writeString(bxGoodsQuantity);
        dest.writeString(isPhysical);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 商品名称
     */
    private String bxGoodsName;

    /**
     * 商品编码
     */
    private String bxGoodsCode;

    /**
     * 卖点
     */
    private String bxSellPoint;

    /**
     * 促销名称
     */
    private String bxPromotionFlag;

    /**
     * 原销售价
     */
    private String bxOriginalSalePrice;

    /**
     * 销售价
     */
    private String bxSalePrice;

    /**
     * 显示顺序
     */
    private String bxDisplayOrder;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 佣金
     */
    private String bxCommisionPrice;

    /**
     * 佣金标签
     */
    private String bxCommisionFlag;

    /**
     * 是否为赠品
     */
    private String showPresentFlag;

    /**
     * 赠品规则信息
     */
    private String presentDescribe;

    /**
     * 赠品可用库存
     */
    private String bxGoodsQuantity;

    /**
     * 是否实物
     */
    private String isPhysical;

    /**
     * Fills the first ten fields, in the same order the Parcel uses. showPresentFlag,
     * presentDescribe, bxGoodsQuantity and isPhysical stay null and are parcelled as nulls.
     */
    public MSTProductSplItem(String bxGoodsName, String bxGoodsCode, String bxSellPoint,
                             String bxPromotionFlag, String bxOriginalSalePrice, String bxSalePrice,
                             String bxDisplayOrder, String quantity, String bxCommisionPrice, String bxCommisionFlag) {
        this.bxGoodsName = bxGoodsName;
        this.bxGoodsCode = bxGoodsCode;
        this.bxSellPoint = bxSellPoint;
        this.bxPromotionFlag = bxPromotionFlag;
        this.bxOriginalSalePrice = bxOriginalSalePrice;
        this.bxSalePrice = bxSalePrice;
        this.bxDisplayOrder = bxDisplayOrder;
        this.quantity = quantity;
        this.bxCommisionPrice = bxCommisionPrice;
        this.bxCommisionFlag = bxCommisionFlag;
    }

    /**
     * Fills only the first eight fields, up to quantity. The two commission fields and the last
     * four fields stay null.
     */
    public MSTProductSplItem(String bxGoodsName, String bxGoodsCode, String bxSellPoint,
                             String bxPromotionFlag, String bxOriginalSalePrice, String bxSalePrice,
                             String bxDisplayOrder, String quantity) {
        this.bxGoodsName = bxGoodsName;
        this.bxGoodsCode = bxGoodsCode;
        this.bxSellPoint = bxSellPoint;
        this.bxPromotionFlag = bxPromotionFlag;
        this.bxOriginalSalePrice = bxOriginalSalePrice;
        this.bxSalePrice = bxSalePrice;
        this.bxDisplayOrder = bxDisplayOrder;
        this.quantity = quantity;
    }

    /**
     * Sets all fourteen fields. The parameter order is the same as the Parcel order, so arguments
     * are passed in the sequence writeToParcel writes them.
     */
    public MSTProductSplItem(String bxGoodsName, String bxGoodsCode, String bxSellPoint,
                             String bxPromotionFlag, String bxOriginalSalePrice, String bxSalePrice,
                             String bxDisplayOrder, String quantity, String bxCommisionPrice,
                             String bxCommisionFlag, String showPresentFlag,
                             String presentDescribe, String bxGoodsQuantity, String isPhysical) {
        this.bxGoodsName = bxGoodsName;
        this.bxGoodsCode = bxGoodsCode;
        this.bxSellPoint = bxSellPoint;
        this.bxPromotionFlag = bxPromotionFlag;
        this.bxOriginalSalePrice = bxOriginalSalePrice;
        this.bxSalePrice = bxSalePrice;
        this.bxDisplayOrder = bxDisplayOrder;
        this.quantity = quantity;
        this.bxCommisionPrice = bxCommisionPrice;
        this.bxCommisionFlag = bxCommisionFlag;
        this.showPresentFlag = showPresentFlag;
        this.presentDescribe = presentDescribe;
        this.bxGoodsQuantity = bxGoodsQuantity;
        this.isPhysical = isPhysical;
    }

    /**
     * Reads exactly fourteen strings in the writer's order. When these entries sit inside
     * MSTProductSunPack's typed list, reading one string too many or too few would shift every
     * following entry and the rest of the Parcel.
     */
    protected MSTProductSplItem(Parcel in) {
        bxGoodsName = in.readString();
        bxGoodsCode = in.readString();
        bxSellPoint = in.readString();
        bxPromotionFlag = in.readString();
        bxOriginalSalePrice = in.readString();
        bxSalePrice = in.readString();
        bxDisplayOrder = in.readString();
        quantity = in.readString();
        bxCommisionPrice = in.readString();
        bxCommisionFlag = in.readString();
        showPresentFlag = in.readString();
        presentDescribe = in.readString();
        bxGoodsQuantity = in.readString();
        isPhysical = in.readString();
    }
}
