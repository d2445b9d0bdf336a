/*
 * Carries one order line's item data as strings and moves it between Android components through
 * Parcel. writeToParcel and the Parcel constructor form a pair that must read fields back in the
 * same order they were written, and CREATOR is how the framework reaches that constructor. There
 * is no constructor apart from the Parcel one, so code outside this package and its subclasses
 * gets instances only through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemBean implements Parcelable {
    /**
     * Amounts, counts, points and rates are all held as strings; nothing here converts or checks
     * them, so callers parse them themselves.
     */
    private String rowNo;
    private String outerCommodityName;
    private String outerCommodityCode;
    private String outerCommodityNum;
    private String outerMemberNo;
    private String refundableAmount;
    private String points;
    private String couponAmount;
    private String deductionRate;
    private String couponAmountSupplier;
    private String saleReturnFlag;
    private String preOrderId;
    public String productImage;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Parcel stores no field names,
     * so adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    protected ItemBean(Parcel in) {
        rowNo = in.readString();
        outerCommodityName = in.readString();
        outerCommodityCode = in.readString();
        outerCommodityNum = in.readString();
        outerMemberNo = in.readString();
        refundableAmount = in.readString();
        points = in.readString();
        couponAmount = in.readString();
        deductionRate = in.readString();
        couponAmountSupplier = in.readString();
        saleReturnFlag = in.readString();
        preOrderId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unmarshals an
     * ItemBean, including inside lists and arrays, so its name and modifiers must stay as they
     * are.
     */
    public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
        @Override
        public ItemBean createFromParcel(Parcel in) {
            return new ItemBean(in);
        }

        @Override
        public ItemBean[] newArray(int size) {
            return new ItemBean[size];
        }
    };

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponAmountSupplier() {
        return couponAmountSupplier;
    }

    public String getDeductionRate() {
        return deductionRate;
    }

    public String getOuterCommodityCode() {
        return outerCommodityCode;
    }

    public String getOuterCommodityName() {
        return outerCommodityName;
    }

    public String getOuterCommodityNum() {
        return outerCommodityNum;
    }

    public String getOuterMemberNo() {
        return outerMemberNo;
    }

    public String getPoints() {
        return points;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public String getRefundableAmount() {
        return refundableAmount;
    }

    public String getRowNo() {
        return rowNo;
    }

    public String getSaleReturnFlag() {
        return saleReturnFlag;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponAmountSupplier(String couponAmountSupplier) {
        this.couponAmountSupplier = couponAmountSupplier;
    }

    public void setDeductionRate(String deductionRate) {
        this.deductionRate = deductionRate;
    }

    public void setOuterCommodityCode(String outerCommodityCode) {
        this.outerCommodityCode = outerCommodityCode;
    }

    public void setOuterCommodityName(String outerCommodityName) {
        this.outerCommodityName = outerCommodityName;
    }

    public void setOuterCommodityNum(String outerCommodityNum) {
        this.outerCommodityNum = outerCommodityNum;
    }

    public void setOuterMemberNo(String outerMemberNo) {
        this.outerMemberNo = outerMemberNo;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public void setRefundableAmount(String refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public void setSaleReturnFlag(String saleReturnFlag) {
        this.saleReturnFlag = saleReturnFlag;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields round-trip as null rather than failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rowNo);
        dest.writeString(outerCommodityName);
        dest.writeString(outerCommodityCode);
        dest.writeString(outerCommodityNum);
        dest.writeString(outerMemberNo);
        dest.writeString(refundableAmount);
        dest.writeString(points);
        dest.writeString(couponAmount);
        dest.writeString(deductionRate);
        dest.writeString(couponAmountSupplier);
        dest.writeString(saleReturnFlag);
        dest.writeString(preOrderId);
    }
}
