/*
 * Describes one selectable item with its bx codes, name, quantity, prices, commission and
 * promotion flags, plus present and physical-card flags, all as Strings. isChoiced is the only
 * non-String field and is not tied to any of them. isPromotion derives a boolean from
 * bxPromotionFlag, and clone gives a field-by-field copy whose isChoiced can change without
 * touching the original.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

public class MSTInsuranceItemBean implements Cloneable {
    private String bxCommisionFlag;
    private String bxCommisionPrice;
    private String bxDisplayOrder;
    private String bxGoodsCode;
    private String bxGoodsName;
    private String bxGoodsQuantity;
    private String bxOriginalSalePrice;
    private String bxPromotionFlag;
    private String bxSalePrice;
    private String bxSellPoint;
    private String quantity;

    /**
     * Plain boolean, so it starts as false and is never null; setChoiced and isChoiced are its
     * only readers and writers here.
     */
    private boolean isChoiced;

    //厂家是否赠品
    private String showPresentFlag;
    //厂家赠品描述
    private String presentDescribe;
    //是否实体卡
    private String isPhysical;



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

    public boolean isChoiced() {
        return isChoiced;
    }

    public void setChoiced(boolean choiced) {
        isChoiced = choiced;
    }

    public String getBxGoodsCode() {
        return bxGoodsCode;
    }

    public void setBxGoodsCode(String bxGoodsCode) {
        this.bxGoodsCode = bxGoodsCode;
    }

    public String getBxCommisionFlag() {
        return bxCommisionFlag;
    }

    public void setBxCommisionFlag(String bxCommisionFlag) {
        this.bxCommisionFlag = bxCommisionFlag;
    }

    public String getBxCommisionPrice() {
        return bxCommisionPrice;
    }

    public void setBxCommisionPrice(String bxCommisionPrice) {
        this.bxCommisionPrice = bxCommisionPrice;
    }

    public String getBxDisplayOrder() {
        return bxDisplayOrder;
    }

    public void setBxDisplayOrder(String bxDisplayOrder) {
        this.bxDisplayOrder = bxDisplayOrder;
    }

    public String getBxGoodsName() {
        return bxGoodsName;
    }

    public void setBxGoodsName(String bxGoodsName) {
        this.bxGoodsName = bxGoodsName;
    }

    public String getBxGoodsQuantity() {
        return bxGoodsQuantity;
    }

    public void setBxGoodsQuantity(String bxGoodsQuantity) {
        this.bxGoodsQuantity = bxGoodsQuantity;
    }

    public String getBxOriginalSalePrice() {
        return bxOriginalSalePrice;
    }

    public void setBxOriginalSalePrice(String bxOriginalSalePrice) {
        this.bxOriginalSalePrice = bxOriginalSalePrice;
    }

    public String getBxPromotionFlag() {
        return bxPromotionFlag;
    }

    public void setBxPromotionFlag(String bxPromotionFlag) {
        this.bxPromotionFlag = bxPromotionFlag;
    }

    public String getBxSalePrice() {
        return bxSalePrice;
    }

    public void setBxSalePrice(String bxSalePrice) {
        this.bxSalePrice = bxSalePrice;
    }

    public String getBxSellPoint() {
        return bxSellPoint;
    }

    public void setBxSellPoint(String bxSellPoint) {
        this.bxSellPoint = bxSellPoint;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * True only when bxPromotionFlag equals "01" exactly; TextUtils.equals tolerates null, so a
     * missing flag gives false rather than an exception, and "1" or " 01" also give false.
     */
    public boolean isPromotion() {
        return TextUtils.equals("01", getBxPromotionFlag());
    }

    @Override
    public Object clone() {
        MSTInsuranceItemBean o = null;
        try {
            o = (MSTInsuranceItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
