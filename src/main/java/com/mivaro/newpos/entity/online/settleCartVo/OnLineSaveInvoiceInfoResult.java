/*
 * Carries invoice-save totals for a settle cart, all held as unparsed strings, together with a
 * list of InvoiceSaveError entries, so that Android can pass the result between components as a
 * Parcelable. Callers fill it through setters, or the platform rebuilds it through CREATOR and the
 * protected Parcel constructor. That constructor must read the fields in exactly the order
 * writeToParcel writes them. No amount is computed, parsed or checked here, so any relation
 * between the totals depends entirely on whoever sets them.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OnLineSaveInvoiceInfoResult implements Parcelable {

    private String customerNo;
    private String cart2No;
    /**
     * Every amount field is text and may be null; Parcel.writeString and readString carry a null
     * through unchanged.
     */
    private String totalAmount;//总应付
    private String payAmount;//应付+运费
    private String energySubsidiesAmount;//能耗补贴
    private String couponAmount;//应付减优惠券
    private String integralAmount;
    private String integralQuantity;
    private String voucherTotalAmount;
    private String transportFee;//运费
    private String bonusUseAmount;//红包
    private String superBonusUseAmount;// [Optional]超级红包使用金额 Decimal O
    private String transportCouponAmount;//运费券
    /**
     * May be null: writeTypedList then writes a null marker, and createTypedArrayList gives null
     * back, so a null list round-trips as null rather than as an empty list.
     */
    private List<InvoiceSaveError> settleCartInvoiceSaveError;

    /**
     * Leaves every field null until setters run or until the Parcel constructor fills them.
     */
    public OnLineSaveInvoiceInfoResult() {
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

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object
     * and by any later writeToParcel.
     */
    public List<InvoiceSaveError> getSettleCartInvoiceSaveError() {
        return settleCartInvoiceSaveError;
    }

    public String getSuperBonusUseAmount() {
        return superBonusUseAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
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

    public void setBonusUseAmount(String bonusUseAmount) {
        this.bonusUseAmount = bonusUseAmount;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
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

    /**
     * Keeps the given reference without copying it.
     */
    public void setSettleCartInvoiceSaveError(List<InvoiceSaveError> settleCartInvoiceSaveError) {
        this.settleCartInvoiceSaveError = settleCartInvoiceSaveError;
    }

    public void setSuperBonusUseAmount(String superBonusUseAmount) {
        this.superBonusUseAmount = superBonusUseAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is flagged as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerNo);
        dest.writeString(this.cart2No);
        dest.writeString(this.totalAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.energySubsidiesAmount);
        dest.writeString(this.couponAmount);
        dest.writeString(this.integralAmount);
        dest.writeString(this.integralQuantity);
        dest.writeString(this.voucherTotalAmount);
        dest.writeString(this.transportFee);
        dest.writeString(this.bonusUseAmount);
        dest.writeString(this.superBonusUseAmount);
        dest.writeString(this.transportCouponAmount);
        // Written last, as a count followed by each element's own writeToParcel with no class
        // name, so the reader must know the element type.
        dest.writeTypedList(this.settleCartInvoiceSaveError);
    }

    /**
     * Mirrors writeToParcel one field at a time; adding a field means adding it at the same
     * position in both methods.
     */
    protected OnLineSaveInvoiceInfoResult(Parcel in) {
        this.customerNo = in.readString();
        this.cart2No = in.readString();
        this.totalAmount = in.readString();
        this.payAmount = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.couponAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.voucherTotalAmount = in.readString();
        this.transportFee = in.readString();
        this.bonusUseAmount = in.readString();
        this.superBonusUseAmount = in.readString();
        this.transportCouponAmount = in.readString();
        // InvoiceSaveError.CREATOR builds each element and the result is a new ArrayList; a type
        // other than the one written would misread the rest of the parcel.
        this.settleCartInvoiceSaveError = in.createTypedArrayList(InvoiceSaveError.CREATOR);
    }

    /**
     * The platform looks this static field up by name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<OnLineSaveInvoiceInfoResult> CREATOR = new Parcelable.Creator<OnLineSaveInvoiceInfoResult>() {
        @Override
        public OnLineSaveInvoiceInfoResult createFromParcel(Parcel source) {
            return new OnLineSaveInvoiceInfoResult(source);
        }

        @Override
        public OnLineSaveInvoiceInfoResult[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new OnLineSaveInvoiceInfoResult[size];
        }
    };
}
