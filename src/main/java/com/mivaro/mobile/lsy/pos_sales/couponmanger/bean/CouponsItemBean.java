/*
 * Describes one coupon for display and hand-off: its name, its type as text and as a code,
 * amounts, quantity, claimed-count message, expiry, usage condition, link, template and coupon
 * ids, scope and a confirmation flag. Setters return the bean itself, so several can be chained in
 * one expression, and toString prints every field for logging. The bean is a Parcelable whose
 * writeToParcel and Parcel constructor walk the fifteen fields in one shared order, mixing string,
 * int and long writes. Two public int constants, 0 and 1, are exposed to callers alongside the
 * fields.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 优惠券
 */
public class CouponsItemBean implements Parcelable {
    private String couponsName;
    private String couponsType;
    /**
     * Numeric type code kept beside the couponsType text; as an int it defaults to 0 when never
     * set.
     */
    private int couponsTypeCode;
    private String couponsAmount;
    /**
     * Unlike couponsAmount, which is a string, these two amounts are longs and default to 0.
     */
    private long couponPreAmount;
    private long couponValueMax;
    /**
     * The quantity is a plain int, separate from currentNumMsg, which holds preformatted text.
     */
    private int couponsQuantity;
    private String currentNumMsg;
    private String couponsExpiryDate;
    private String couponsCondition;
    private String couponsUrl;
    private String couponTemplateId;
    private String couponsUseScope;
    private int valueConfirm;
    private String couponId;


    /**
     * Named int codes, 0 and 1, for callers; the setters store whatever int they are given.
     */
    public static final int NOT_FIXED_COUPONS_TYPE = 0;
    public static final int FIXED_COUPONS_TYPE = 1;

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

    /**
     * 使用条件
     */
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

    /**
     * 使用范围
     */
    public String getCouponsUseScope() {
        return couponsUseScope;
    }

    /**
     * 已领n件
     */
    public String getCurrentNumMsg() {
        return currentNumMsg;
    }

    public int getValueConfirm() {
        return valueConfirm;
    }

    /**
     * Each setter returns this, so a bean can be built in one chain. For example, new
     * CouponsItemBean().setCouponsName(name).setCouponsQuantity(3) leaves quantity at 3 and every
     * unset field at null or 0.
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

    public CouponsItemBean() {
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order. String values are wrapped in single
        // quotes and numbers are not, so a null string prints as 'null'.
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
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written with a type-specific call, and the constructor below must use the
        // matching read at the same position. For example, couponsTypeCode needs readInt third,
        // and the two long amounts need readLong fifth and sixth; otherwise every later field is
        // read from the wrong bytes.
        dest.writeString(this.couponsName);
        dest.writeString(this.couponsType);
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
     * Rebuilds the bean in exactly the write order above; a field added to one method but not the
     * other shifts every value after it.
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
     * Static creator Android uses to unmarshal the bean; newArray returns an array of the
     * requested size whose slots start null.
     */
    public static final Parcelable.Creator<CouponsItemBean> CREATOR = new Parcelable.Creator<CouponsItemBean>() {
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
