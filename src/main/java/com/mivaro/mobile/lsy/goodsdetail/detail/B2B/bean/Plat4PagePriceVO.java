/*
 * Price block for a goods detail page, passed between components as a Parcelable. It holds three
 * price strings, a nested VoucherInfoVO and two flag strings; no arithmetic, parsing or validation
 * happens here, so callers decide how to interpret each value. The price and voucher setters
 * return this for chaining, while the two flag setters return void and cannot be chained.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Plat4PagePriceVO implements Parcelable {
    public Plat4PagePriceVO() {
    }

    /**
     * 优惠前价格
     */

    private String sellingPrice;
    /**
     * 导购限价
     */
    private String guideLimitPrice;
    /**
     * 门店限价
     */
    private String storeLimitPrice;
    /**
     * 券后价保留位
     */
    private VoucherInfoVO voucherInfo;

    /**
     * Kept as a raw string with no values checked here; it travels through the parcel but, like
     * cpSupplierFlag, is left out of toString.
     */
    private String feedbackFlag;

    private String cpSupplierFlag;

    public String getCpSupplierFlag() {
        return cpSupplierFlag;
    }

    public String getFeedbackFlag() {
        return feedbackFlag;
    }

    public String getGuideLimitPrice() {
        return guideLimitPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getStoreLimitPrice() {
        return storeLimitPrice;
    }

    public VoucherInfoVO getVoucherInfo() {
        return voucherInfo;
    }

    public void setCpSupplierFlag(String cpSupplierFlag) {
        this.cpSupplierFlag = cpSupplierFlag;
    }

    public void setFeedbackFlag(String feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    /**
     * Returns this so a caller can chain price and voucher setters in one expression.
     */
    public Plat4PagePriceVO setGuideLimitPrice(String guideLimitPrice) {
        this.guideLimitPrice = guideLimitPrice;
        return this;
    }

    public Plat4PagePriceVO setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
        return this;
    }

    public Plat4PagePriceVO setStoreLimitPrice(String storeLimitPrice) {
        this.storeLimitPrice = storeLimitPrice;
        return this;
    }

    public Plat4PagePriceVO setVoucherInfo(VoucherInfoVO voucherInfo) {
        this.voucherInfo = voucherInfo;
        return this;
    }

    /**
     * Prints the three prices and the voucher, the voucher through its own toString; a null
     * voucher prints as null and both flags are omitted.
     */
    @Override
    public String toString() {
        return "Plat4PagePriceVO{" +
                "sellingPrice='" + sellingPrice + '\'' +
                ", guideLimitPrice='" + guideLimitPrice + '\'' +
                ", storeLimitPrice='" + storeLimitPrice + '\'' +
                ", voucherInfo=" + voucherInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is sellingPrice, guideLimitPrice, storeLimitPrice, voucherInfo, feedbackFlag,
     * then cpSupplierFlag. The Parcel constructor reads positionally in that same order, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sellingPrice);
        dest.writeString(this.guideLimitPrice);
        dest.writeString(this.storeLimitPrice);
        // writeParcelable records the object's class name before its content; a null voucher is
        // written as null, so readParcelable below returns null for it.
        dest.writeParcelable(this.voucherInfo, flags);
        dest.writeString(this.feedbackFlag);
        dest.writeString(this.cpSupplierFlag);
    }

    protected Plat4PagePriceVO(Parcel in) {
        this.sellingPrice = in.readString();
        this.guideLimitPrice = in.readString();
        this.storeLimitPrice = in.readString();
        // The VoucherInfoVO class loader is needed to resolve the stored class name; this read
        // must stay fourth so it lines up with writeParcelable in writeToParcel.
        this.voucherInfo = in.readParcelable(VoucherInfoVO.class.getClassLoader());
        this.feedbackFlag = in.readString();
        this.cpSupplierFlag = in.readString();
    }

    public static final Parcelable.Creator<Plat4PagePriceVO> CREATOR = new Parcelable.Creator<Plat4PagePriceVO>() {
        @Override
        public Plat4PagePriceVO createFromParcel(Parcel source) {
            return new Plat4PagePriceVO(source);
        }

        @Override
        public Plat4PagePriceVO[] newArray(int size) {
            return new Plat4PagePriceVO[size];
        }
    };
}
