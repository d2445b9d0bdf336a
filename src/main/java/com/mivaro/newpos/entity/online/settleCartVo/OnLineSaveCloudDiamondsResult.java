/*
 * Package-private holder for a cart's point, bonus, coupon, integral and payment figures, all kept
 * as strings, that travels through an Android Parcel. It has no accessors, so within this class
 * values arrive only through the Parcel constructor that CREATOR calls. writeToParcel emits the
 * twenty-four fields in declaration order, and the constructor reads them back in that same order.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

class OnLineSaveCloudDiamondsResult implements Parcelable{
    /**
     * Amounts and counts stay as received text; nothing here parses or adds them, so formatting
     * and rounding come from whatever filled the parcel.
     */
    private String	cart2No;
    private String	customerNo;
    private String	totalValue;
    private String	payValue;

    private String	currPointRemain;
    private String	currPointUsed;

    private String	totalAmount;
    private String	payAmount;
    private String	energySubsidiesAmount;
    private String	couponAmount;
    private String	bonusUseAmount;
    private String	transportCouponAmount;
    private String	bonusTotalAmount;
    private String	bonusAvailableAmount;
    private String	superBonusUseAmount;
    private String	superBonusTotalAmount;
    private String	superBonusAvailableAmount;
    private String	integralAmount;
    private String	integralQuantity;
    private String	availValue;
    private String	sumValue;
    private String	currPointLimit;

    private String	voucherTotalAmount;
    private String	transportFee;
    /**
     * Android requires this exact field name for unparceling; because the class is
     * package-private, only code in this package can name the type directly.
     */
    public static final Parcelable.Creator<OnLineSaveCloudDiamondsResult> CREATOR = new Parcelable.Creator<OnLineSaveCloudDiamondsResult>() {
        public OnLineSaveCloudDiamondsResult createFromParcel(Parcel in) {
            return new OnLineSaveCloudDiamondsResult(in);
        }

        public OnLineSaveCloudDiamondsResult[] newArray(int size) {
            return new OnLineSaveCloudDiamondsResult[size];
        }
    };

    /**
     * Leaves every field null; with no setters, such an instance writes twenty-four nulls to a
     * parcel.
     */
    public OnLineSaveCloudDiamondsResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cart2No);
        parcel.writeString(customerNo);
        parcel.writeString(totalValue);
        parcel.writeString(payValue);
        parcel.writeString(currPointRemain);
        parcel.writeString(currPointUsed);
        parcel.writeString(totalAmount);
        parcel.writeString(payAmount);
        parcel.writeString(energySubsidiesAmount);
        parcel.writeString(couponAmount);
        parcel.writeString(bonusUseAmount);
        parcel.writeString(transportCouponAmount);
        parcel.writeString(bonusTotalAmount);
        parcel.writeString(bonusAvailableAmount);
        parcel.writeString(superBonusUseAmount);
        parcel.writeString(superBonusTotalAmount);
        parcel.writeString(superBonusAvailableAmount);
        parcel.writeString(integralAmount);
        parcel.writeString(integralQuantity);
        parcel.writeString(availValue);
        parcel.writeString(sumValue);
        parcel.writeString(currPointLimit);
        parcel.writeString(voucherTotalAmount);
        parcel.writeString(transportFee);
    }
    /**
     * Reads by position. Dropping the payValue read would leave currPointRemain holding the
     * payValue text, and every later field would shift by one in the same way.
     */
    protected OnLineSaveCloudDiamondsResult(Parcel in) {
        this.cart2No = in.readString();
        this.customerNo = in.readString();
        this.totalValue = in.readString();
        this.payValue = in.readString();
        this.currPointRemain = in.readString();
        this.currPointUsed = in.readString();
        this.totalAmount = in.readString();
        this.payAmount = in.readString();
        this.energySubsidiesAmount = in.readString();
        this.couponAmount = in.readString();
        this.bonusUseAmount = in.readString();
        this.transportCouponAmount = in.readString();
        this.bonusTotalAmount = in.readString();
        this.bonusAvailableAmount = in.readString();
        this.superBonusUseAmount = in.readString();
        this.superBonusTotalAmount = in.readString();
        this.superBonusAvailableAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.availValue = in.readString();
        this.sumValue = in.readString();
        this.currPointLimit = in.readString();
        this.voucherTotalAmount = in.readString();
        this.transportFee = in.readString();


    }

}
