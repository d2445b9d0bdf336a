/*
 * Holds the outcome of saving coupon information for a cart: order, coupon, bonus, super bonus,
 * integral and point figures as strings, plus lists of failed coupons, saved coupons and per-item
 * share rows. Callers use plain getters and setters, and the object moves through an Android
 * Parcel. writeToParcel emits twenty-five strings and then the three lists. The Parcel constructor
 * reads them back in that exact order, rebuilding each list with its element type's CREATOR.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description: Online- 保存优惠信息响应对象
 */

public class OnLineSaveCouponInfoResult implements Parcelable{
    /** cart2No*/
    private String cart2No;

    /** custNum*/
    private String custNum;

    /**customerNo*/
    private String customerNo;

    /**（保存）订单总金额*/
    private String totalAmount;

    /**（保存）订单应付金额*/
    private String payAmount;
    /**（保存）节能补贴金额*/
    private String energySubsidiesAmount;

    /**（保存）优惠券抵扣金额*/
    private String couponAmount;

    /**（保存）运费券金额*/
    private String transportCouponAmount;

    /**
     * （保存）可用贝币
     */
    private String bonusTotalAmount;

    /**本次可用贝币*/
    private String bonusAvailableAmount;

    /**本次使用贝币*/
    private String bonusUseAmount;

    /**
     *达到三级贝币标识s
     */
    private String reachDeduSign;

    /**
     *可用超级贝币s
     */
    private String superBonusTotalAmount;

    /**
     *本次可用超级贝币
     */
    private String superBonusAvailableAmount;

    /**
     *本次使用超级贝币
     */
    private String superBonusUseAmount;

    /**
     *可用权益币
     */
    private String integralAmount;

    /**
     *本次使用权益币
     */
    private String integralQuantity;






    /**（保存）券金额*/
    private String voucherTotalAmount;
    /**（保存）运费*/
    private String transportFee;


    /** 错误Coupon列表*/
    private List<OnLineSaveCouponInfoErrorVo> saveCouponInfoErrorVoList;
    /** Coupon列表list*/
    private List<OnLineSavedCouponVo> savedCouponVoList;

    /**行商品优惠分摊金额 list*/
    private List<OnLineSaveItemCouponInfosShareVo> saveItemCouponInfosShareVoList;




    /**可用金额*/
    private String availValue;
    /**总金额*/
    private String sumValue;


    /**总积分*/
    private String totalValue;

    /**可用积分*/
    private String currPointRemain;

    /**可用本次使用积分*/
    private String currPointUsed;

    /**可用本次可用积分*/
    private String currPointLimit;

    /**
     * String values are kept as text with no parsing; each getter returns null until a setter or
     * the Parcel constructor assigns it.
     */
    public String getAvailValue() {
        return availValue;
    }

    public String getBonusAvailableAmount() {
        return bonusAvailableAmount;
    }

    public String getBonusTotalAmount() {
        return bonusTotalAmount;
    }

    public String getBonusUseAmount() {
        return bonusUseAmount;
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCurrPointLimit() {
        return currPointLimit;
    }

    public String getCurrPointRemain() {
        return currPointRemain;
    }

    public String getCurrPointUsed() {
        return currPointUsed;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getReachDeduSign() {
        return reachDeduSign;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes entries changes
     * this result and what writeToParcel later writes. It returns null, not an empty list, when
     * nothing was set.
     */
    public List<OnLineSaveCouponInfoErrorVo> getSaveCouponInfoErrorVoList() {
        return saveCouponInfoErrorVoList;
    }

    public List<OnLineSaveItemCouponInfosShareVo> getSaveItemCouponInfosShareVoList() {
        return saveItemCouponInfosShareVoList;
    }

    public List<OnLineSavedCouponVo> getSavedCouponVoList() {
        return savedCouponVoList;
    }

    public String getSumValue() {
        return sumValue;
    }

    public String getSuperBonusAvailableAmount() {
        return superBonusAvailableAmount;
    }

    public String getSuperBonusTotalAmount() {
        return superBonusTotalAmount;
    }

    public String getSuperBonusUseAmount() {
        return superBonusUseAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public String getTransportCouponAmount() {
        return transportCouponAmount;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    /**
     * Setters assign as given with no format or range check, so empty or non-numeric amount text
     * is kept unchanged.
     */
    public void setAvailValue(String availValue) {
        this.availValue = availValue;
    }

    public void setBonusAvailableAmount(String bonusAvailableAmount) {
        this.bonusAvailableAmount = bonusAvailableAmount;
    }

    public void setBonusTotalAmount(String bonusTotalAmount) {
        this.bonusTotalAmount = bonusTotalAmount;
    }

    public void setBonusUseAmount(String bonusUseAmount) {
        this.bonusUseAmount = bonusUseAmount;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCurrPointLimit(String currPointLimit) {
        this.currPointLimit = currPointLimit;
    }

    public void setCurrPointRemain(String currPointRemain) {
        this.currPointRemain = currPointRemain;
    }

    public void setCurrPointUsed(String currPointUsed) {
        this.currPointUsed = currPointUsed;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setEnergySubsidiesAmount(String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setReachDeduSign(String reachDeduSign) {
        this.reachDeduSign = reachDeduSign;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; null is accepted and parcels as null.
     */
    public void setSaveCouponInfoErrorVoList(List<OnLineSaveCouponInfoErrorVo> saveCouponInfoErrorVoList) {
        this.saveCouponInfoErrorVoList = saveCouponInfoErrorVoList;
    }

    public void setSaveItemCouponInfosShareVoList(List<OnLineSaveItemCouponInfosShareVo> saveItemCouponInfosShareVoList) {
        this.saveItemCouponInfosShareVoList = saveItemCouponInfosShareVoList;
    }

    public void setSavedCouponVoList(List<OnLineSavedCouponVo> savedCouponVoList) {
        this.savedCouponVoList = savedCouponVoList;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public void setSuperBonusAvailableAmount(String superBonusAvailableAmount) {
        this.superBonusAvailableAmount = superBonusAvailableAmount;
    }

    public void setSuperBonusTotalAmount(String superBonusTotalAmount) {
        this.superBonusTotalAmount = superBonusTotalAmount;
    }

    public void setSuperBonusUseAmount(String superBonusUseAmount) {
        this.superBonusUseAmount = superBonusUseAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public void setTransportCouponAmount(String transportCouponAmount) {
        this.transportCouponAmount = transportCouponAmount;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    /**
     * Android finds this field by name when unparceling; createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<OnLineSaveCouponInfoResult> CREATOR = new Creator<OnLineSaveCouponInfoResult>() {
        public OnLineSaveCouponInfoResult createFromParcel(Parcel in) {
            return new OnLineSaveCouponInfoResult(in);
        }

        public OnLineSaveCouponInfoResult[] newArray(int size) {
            return new OnLineSaveCouponInfoResult[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors in this object's own contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go out in declaration order, but the three lists, declared among the strings, are
     * written after all twenty-five of them. The Parcel constructor follows this write order, not
     * the declarations, so a new field must be inserted at matching positions in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string slot is written even when null, so the list data always starts after exactly
        // twenty-five string entries.
        dest.writeString(this.cart2No);
        dest.writeString(this.custNum);
        dest.writeString(this.customerNo);
        dest.writeString(this.totalAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.energySubsidiesAmount);
        dest.writeString(this.couponAmount);
        dest.writeString(this.transportCouponAmount);
        dest.writeString(this.bonusTotalAmount);
        dest.writeString(this.bonusAvailableAmount);
        dest.writeString(this.bonusUseAmount);
        dest.writeString(this.reachDeduSign);
        dest.writeString(this.superBonusTotalAmount);
        dest.writeString(this.superBonusAvailableAmount);
        dest.writeString(this.superBonusUseAmount);
        dest.writeString(this.integralAmount);
        dest.writeString(this.integralQuantity);
        dest.writeString(this.voucherTotalAmount);
        dest.writeString(this.transportFee);
        dest.writeString(this.availValue);
        dest.writeString(this.sumValue);
        dest.writeString(this.totalValue);
        dest.writeString(this.currPointRemain);
        dest.writeString(this.currPointUsed);
        dest.writeString(this.currPointLimit);
        // writeTypedList writes the list size, then each element behind a presence marker through
        // that element's own writeToParcel. A null list is written as size -1 and a null element
        // as a 0 marker.
        dest.writeTypedList(this.saveCouponInfoErrorVoList);
        // These lists round-trip only while each element class's writeToParcel and its CREATOR
        // stay in step with each other; this method just sequences the lists.
        dest.writeTypedList(this.savedCouponVoList);
        dest.writeTypedList(this.saveItemCouponInfosShareVoList);
    }

    /**
     * Leaves all fields null, including the three lists, so a list getter on a fresh instance
     * returns null and callers must check before iterating.
     */
    public OnLineSaveCouponInfoResult() {
    }

    /**
     * Mirrors writeToParcel step by step. For example, reading customerNo before custNum would put
     * the written custNum text into customerNo and the customerNo text into custNum.
     */
    protected OnLineSaveCouponInfoResult(Parcel in) {
        this.cart2No = in.readString();
        this.custNum = in.readString();
        this.customerNo = in.readString();
        this.totalAmount = in.readString();
        this.payAmount = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.couponAmount = in.readString();
        this.transportCouponAmount = in.readString();
        this.bonusTotalAmount = in.readString();
        this.bonusAvailableAmount = in.readString();
        this.bonusUseAmount = in.readString();
        this.reachDeduSign = in.readString();
        this.superBonusTotalAmount = in.readString();
        this.superBonusAvailableAmount = in.readString();
        this.superBonusUseAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.voucherTotalAmount = in.readString();
        this.transportFee = in.readString();
        this.availValue = in.readString();
        this.sumValue = in.readString();
        this.totalValue = in.readString();
        this.currPointRemain = in.readString();
        this.currPointUsed = in.readString();
        this.currPointLimit = in.readString();
        // createTypedArrayList returns null for a list written with size -1. Otherwise it returns
        // a new ArrayList built with the given CREATOR, holding null wherever a null element was
        // written. The three calls must keep the lists' write order, because each one consumes its
        // list's whole run of entries.
        this.saveCouponInfoErrorVoList = in.createTypedArrayList(OnLineSaveCouponInfoErrorVo.CREATOR);
        this.savedCouponVoList = in.createTypedArrayList(OnLineSavedCouponVo.CREATOR);
        this.saveItemCouponInfosShareVoList = in.createTypedArrayList(OnLineSaveItemCouponInfosShareVo.CREATOR);
    }
}
