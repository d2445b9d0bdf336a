/*
 * Holds one insurance or gift option offered with a cart item, with server values kept as raw
 * strings and one local flag, isChoiced, for the user's choice. The id is stored in two fields,
 * insuranceId and insureanceId, and getInsuranceId decides between them, preferring the second
 * whenever it holds text. Unlike the cart item bean it is not Parcelable.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import android.text.TextUtils;

/**
 * 保险子项
 */
public class MSTInsuranceItemBean {


    /**
     * 套餐商品编码
     */
    private String bxGoodsCode;
    /**
     * Kept as a raw string; nothing in this class interprets it.
     */
    private String bxCommisionFlag;
    /**
     * 推销员直销价
     */
    private String bxCommisionPrice;
    /**
     * 显示排序
     */
    private String bxDisplayOrder;
    /**
     * 商品图片
     */
    private String bxGoodsImage;
    /**
     * 商品名称
     */
    private String bxGoodsName;
    /**
     * 	商品原价
     */
    private String bxOriginalSalePrice;
    /**
     * 是否促销套餐
     */
    private String bxPromotionFlag;
    /**
     * 保险卖点
     */
    private String bxSellPoint;
    /**
     * 保险价格
     */
    private String bxSalePrice;
    /**
     * 商品数量
     */
    private String quantity;
    /**
     * 关联的套餐编码id
     */
    private String[] insuranceCards;
    /**
     * 赠品描述
     */
    private String presentDescribe;
    /**
     * 标记是否显示赠品描述
     */
    private String showPresentFlag;
    /**
     * 商品类型
     */
    private String goodsType;
    /**
     * 保险id/赠品id
     */
    private String insuranceId;
    /**
     * Second id field with no setter of its own; when it holds text, getInsuranceId returns it
     * instead of insuranceId.
     */
    private String insureanceId;
    /**
     * 本地数据 保险是否选中
     */
    private boolean isChoiced;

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

    public String getBxGoodsImage() {
        return bxGoodsImage;
    }

    public String getBxGoodsName() {
        return bxGoodsName;
    }

    public String getBxOriginalSalePrice() {
        return bxOriginalSalePrice;
    }

    public String getBxPromotionFlag() {
        return bxPromotionFlag;
    }

    /**
     * Returns the price string as stored, with no parsing or formatting.
     */
    public String getBxSalePrice() {
        return bxSalePrice;
    }

    public String getBxSellPoint() {
        return bxSellPoint;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Returns the stored array itself, so changes to its elements by the caller alter this bean.
     */
    public String[] getInsuranceCards() {
        return insuranceCards;
    }

    /**
     * Picks between the two id fields, with insureanceId taking priority; TextUtils.isEmpty counts
     * both null and a zero-length string as empty. Example: insureanceId null and insuranceId "A1"
     * returns "A1"; insureanceId "B2" returns "B2" whatever insuranceId holds; both null returns
     * null.
     */
    public String getInsuranceId() {
        if (!TextUtils.isEmpty(insureanceId)) {
            return insureanceId;
        } else {
            return insuranceId;
        }
    }

    public String getPresentDescribe() {
        return presentDescribe;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShowPresentFlag() {
        return showPresentFlag;
    }

    /**
     * Local choice flag, false until setChoiced(true) is called.
     */
    public boolean isChoiced() {
        return isChoiced;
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

    public void setBxGoodsImage(String bxGoodsImage) {
        this.bxGoodsImage = bxGoodsImage;
    }

    public void setBxGoodsName(String bxGoodsName) {
        this.bxGoodsName = bxGoodsName;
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

    /**
     * Changes only this bean; other items in the same list keep their own flags.
     */
    public void setChoiced(boolean choiced) {
        isChoiced = choiced;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through
     * getInsuranceCards.
     */
    public void setInsuranceCards(String[] insuranceCards) {
        this.insuranceCards = insuranceCards;
    }

    /**
     * Writes only insuranceId, so while insureanceId holds text getInsuranceId keeps returning
     * that and this call has no visible effect.
     */
    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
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
}
