/*
 * Describes one refund order: its source, merge and POS numbers, store, dates, amounts, whether a
 * reversal may be raised, and the failure reason. All thirteen fields are strings with plain
 * accessors, so amounts and dates are never parsed or checked here. It is Parcelable so it can go
 * into a Bundle or Intent. writeToParcel and the Parcel constructor share one field order. A
 * public no-arg constructor lets code build an empty instance and fill it through setters.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpRefundOrderInfo implements Parcelable {
    /**
     * 订单来源
     */
    private String orderType;
    /**
     * 合单号
     */
    private String mergeNo;
    /**
     * POS流水号
     */
    private String lsh;
    /**
     * POS机号
     */
    private String posNo;
    /**
     * 原退货单号
     */
    private String refundNo;
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 消费日期
     */
    private String orderDate;
    /**
     * 付款金额
     */
    private String payAmount;
    /**
     * 促销后金额
     */
    private String promotionAmount;
    /**
     * 地豆抵扣金额
     */
    private String copperAmount;
    /**
     * 退货日期
     */
    private String refundDate;
    /**
     * 0-可发起逆向 1-不可发起逆向
     */
    private String expRaiseFlag;
    /**
     * 失败原因
     */
    private String expMsg;

    public String getOrderType() {
        return orderType;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getLsh() {
        return lsh;
    }

    public String getPosNo() {
        return posNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Amount strings are returned as received. No total or difference with payAmount or
     * promotionAmount is computed here.
     */
    public String getCopperAmount() {
        return copperAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getRefundDate() {
        return refundDate;
    }

    /**
     * Returns the raw flag string. Nothing here limits it to "0" or "1" or maps it to a boolean,
     * so the caller's comparison decides how other values or null are treated.
     */
    public String getExpRaiseFlag() {
        return expRaiseFlag;
    }

    public String getExpMsg() {
        return expMsg;
    }

    public void setCopperAmount(String copperAmount) {
        this.copperAmount = copperAmount;
    }

    public void setExpMsg(String expMsg) {
        this.expMsg = expMsg;
    }

    public void setExpRaiseFlag(String expRaiseFlag) {
        this.expRaiseFlag = expRaiseFlag;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }


    /**
     * Leaves every field null. writeString accepts null and readString returns it, so an empty
     * instance round-trips unchanged.
     */
    public ExpRefundOrderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each string in declaration order. The flags argument is unused because no field is a
     * Parcelable or file descriptor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderType);
        dest.writeString(this.mergeNo);
        dest.writeString(this.lsh);
        dest.writeString(this.posNo);
        dest.writeString(this.refundNo);
        dest.writeString(this.storeCode);
        dest.writeString(this.orderDate);
        dest.writeString(this.payAmount);
        dest.writeString(this.promotionAmount);
        dest.writeString(this.copperAmount);
        dest.writeString(this.refundDate);
        dest.writeString(this.expRaiseFlag);
        dest.writeString(this.expMsg);
    }

    /**
     * Must read the thirteen strings in the same order they were written. For example, if
     * writeToParcel gained a value before refundDate and this constructor did not, refundDate
     * would receive that value, expRaiseFlag would receive the refund date, and expMsg would
     * receive the raise flag.
     */
    protected ExpRefundOrderInfo(Parcel in) {
        this.orderType = in.readString();
        this.mergeNo = in.readString();
        this.lsh = in.readString();
        this.posNo = in.readString();
        this.refundNo = in.readString();
        this.storeCode = in.readString();
        this.orderDate = in.readString();
        this.payAmount = in.readString();
        this.promotionAmount = in.readString();
        this.copperAmount = in.readString();
        this.refundDate = in.readString();
        this.expRaiseFlag = in.readString();
        this.expMsg = in.readString();
    }

    /**
     * The platform finds this static field by name when unparcelling. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ExpRefundOrderInfo> CREATOR = new Creator<ExpRefundOrderInfo>() {
        @Override
        public ExpRefundOrderInfo createFromParcel(Parcel source) {
            return new ExpRefundOrderInfo(source);
        }

        @Override
        public ExpRefundOrderInfo[] newArray(int size) {
            return new ExpRefundOrderInfo[size];
        }
    };
}
