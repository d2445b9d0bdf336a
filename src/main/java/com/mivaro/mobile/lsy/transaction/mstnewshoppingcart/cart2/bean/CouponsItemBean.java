/*
 * Carries one coupon's display and value data as a Parcelable so it can be passed in an Intent or
 * Bundle. Data enters through the chained setters, and writeToParcel and the Parcel constructor
 * copy all fifteen fields in one shared order; CREATOR calls that constructor when the Parcel is
 * read back. Two int constants name coupon kinds; the class itself never reads them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsItemBean implements Parcelable {
    /**
     * 可多用优惠券
     */
    public static final int NOT_FIXED_COUPONS_TYPE = 0;
    /**
     * 单商品单一优惠券，固定优惠券
     */
    public static final int FIXED_COUPONS_TYPE = 1;

    private String couponsName;
    private String couponsType;
    private int couponsTypeCode;
    private String couponsAmount;
    /**
     * The only long fields; they are written with writeLong and read with readLong, so changing
     * their type means changing both calls.
     */
    private long couponPreAmount;
    private long couponValueMax;
    /**
     * Kept as an int, while the server's current-count text is held apart in currentNumMsg as a
     * String.
     */
    private int couponsQuantity;
    /**
     * 服务端返回的优惠券当前数量数据
     */
    private String currentNumMsg;
    private String couponsExpiryDate;
    private String couponsCondition;
    private String couponsUrl;
    private String couponTemplateId;
    private String couponsUseScope;
    /**
     * Int flag copied through the Parcel as an int; its values are not checked here.
     */
    private int valueConfirm;
    private String couponId;

    /**
     * Declaring the Parcel constructor removes Java's default constructor, so this empty one is
     * what lets code create a bean and fill it with the setters.
     */
    public CouponsItemBean(){
    }

    public String getCouponId() {
        return couponId;
    }

    public long getCouponPreAmount() {
        return couponPreAmount;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public long getCouponValueMax() {
        return couponValueMax;
    }

    public String getCouponsAmount() {
        return couponsAmount;
    }

    public String getCouponsCondition() {
        return couponsCondition;
    }

    public String getCouponsExpiryDate() {
        return couponsExpiryDate;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public int getCouponsQuantity() {
        return couponsQuantity;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public int getCouponsTypeCode() {
        return couponsTypeCode;
    }

    public String getCouponsUrl() {
        return couponsUrl;
    }

    public String getCouponsUseScope() {
        return couponsUseScope;
    }

    public String getCurrentNumMsg() {
        return currentNumMsg;
    }

    public int getValueConfirm() {
        return valueConfirm;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * CouponsItemBean().setCouponId(id).setCouponsName(name) yields one bean with both fields set.
     */
    public CouponsItemBean setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public CouponsItemBean setCouponPreAmount(long couponPreAmount) {
        this.couponPreAmount = couponPreAmount;
        return this;
    }

    public CouponsItemBean setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
        return this;
    }

    public CouponsItemBean setCouponValueMax(long couponValueMax) {
        this.couponValueMax = couponValueMax;
        return this;
    }

    public CouponsItemBean setCouponsAmount(String couponsAmount) {
        this.couponsAmount = couponsAmount;
        return this;
    }

    public CouponsItemBean setCouponsCondition(String couponsCondition) {
        this.couponsCondition = couponsCondition;
        return this;
    }

    public CouponsItemBean setCouponsExpiryDate(String couponsExpiryDate) {
        this.couponsExpiryDate = couponsExpiryDate;
        return this;
    }

    public CouponsItemBean setCouponsName(String couponsName) {
        this.couponsName = couponsName;
        return this;
    }

    public CouponsItemBean setCouponsQuantity(int couponsQuantity) {
        this.couponsQuantity = couponsQuantity;
        return this;
    }

    public CouponsItemBean setCouponsType(String couponsType) {
        this.couponsType = couponsType;
        return this;
    }

    public CouponsItemBean setCouponsTypeCode(int couponsTypeCode) {
        this.couponsTypeCode = couponsTypeCode;
        return this;
    }

    public CouponsItemBean setCouponsUrl(String couponsUrl) {
        this.couponsUrl = couponsUrl;
        return this;
    }

    public CouponsItemBean setCouponsUseScope(String couponsUseScope) {
        this.couponsUseScope = couponsUseScope;
        return this;
    }

    public CouponsItemBean setCurrentNumMsg(String currentNumMsg) {
        this.currentNumMsg = currentNumMsg;
        return this;
    }

    public CouponsItemBean setValueConfirm(int valueConfirm) {
        this.valueConfirm = valueConfirm;
        return this;
    }

    /**
     * Lists all fifteen fields for logging; unset strings print as null and unset numbers as 0.
     */
    @Override
    public String toString() {
        return "CouponsItemBean{" +
                "couponsName='" + couponsName + '\'' +
                ", couponsType='" + couponsType + '\'' +
                ", couponsTypeCode=" + couponsTypeCode +
                ", couponsAmount='" + couponsAmount + '\'' +
                ", couponPreAmount=" + couponPreAmount +
                ", couponValueMax=" + couponValueMax +
                ", couponsQuantity=" + couponsQuantity +
                ", currentNumMsg='" + currentNumMsg + '\'' +
                ", couponsExpiryDate='" + couponsExpiryDate + '\'' +
                ", couponsCondition='" + couponsCondition + '\'' +
                ", couponsUrl='" + couponsUrl + '\'' +
                ", couponTemplateId='" + couponTemplateId + '\'' +
                ", couponsUseScope='" + couponsUseScope + '\'' +
                ", valueConfirm=" + valueConfirm +
                ", couponId='" + couponId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponsName);
        dest.writeString(this.couponsType);
        // Ints and longs sit between strings, so each write must keep its type as well as its
        // place, e.g. reading couponsTypeCode with readString would misread every field after it.
        dest.writeInt(this.couponsTypeCode);
        dest.writeString(this.couponsAmount);
        dest.writeLong(this.couponPreAmount);
        dest.writeLong(this.couponValueMax);
        dest.writeInt(this.couponsQuantity);
        dest.writeString(this.currentNumMsg);
        dest.writeString(this.couponsExpiryDate);
        dest.writeString(this.couponsCondition);
        dest.writeString(this.couponsUrl);
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.couponsUseScope);
        dest.writeInt(this.valueConfirm);
        dest.writeString(this.couponId);
    }

    /**
     * Protected so that outside code builds from a Parcel through CREATOR; it mirrors
     * writeToParcel step for step.
     */
    protected CouponsItemBean(Parcel in) {
        this.couponsName = in.readString();
        this.couponsType = in.readString();
        this.couponsTypeCode = in.readInt();
        this.couponsAmount = in.readString();
        this.couponPreAmount = in.readLong();
        this.couponValueMax = in.readLong();
        this.couponsQuantity = in.readInt();
        this.currentNumMsg = in.readString();
        this.couponsExpiryDate = in.readString();
        this.couponsCondition = in.readString();
        this.couponsUrl = in.readString();
        this.couponTemplateId = in.readString();
        this.couponsUseScope = in.readString();
        this.valueConfirm = in.readInt();
        this.couponId = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field named CREATOR to rebuild
     * beans; newArray makes typed arrays for parcelled lists.
     */
    public static final Creator<CouponsItemBean> CREATOR = new Creator<CouponsItemBean>() {
        @Override
        public CouponsItemBean createFromParcel(Parcel source) {
            return new CouponsItemBean(source);
        }

        @Override
        public CouponsItemBean[] newArray(int size) {
            return new CouponsItemBean[size];
        }
    };
}
