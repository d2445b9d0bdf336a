/*
 * Carries riskLevel and three order and member identifiers as strings, and moves them across
 * Android parcels. writeToParcel and the parcel constructor handle the four fields in the same
 * order, riskLevel, mergeOrderNo, omsOrderId, memberCustId, and CREATOR rebuilds instances from
 * that stream.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositFinalPaymentCouponResult implements Parcelable{
    /**
     * mergeOrderNo : 客销单号
     * omsOrderId : 订单号
     * memberCustId : 会员号
     */

    private String riskLevel;
    private String mergeOrderNo;
    private String omsOrderId;
    private String memberCustId;

    /**
     * Only declared constructor, so outside the package and subclasses instances come from
     * CREATOR; the read order must match writeToParcel.
     */
    protected DepositFinalPaymentCouponResult(Parcel in) {
        riskLevel = in.readString();
        mergeOrderNo = in.readString();
        omsOrderId = in.readString();
        memberCustId = in.readString();
    }

    public static final Creator<DepositFinalPaymentCouponResult> CREATOR = new Creator<DepositFinalPaymentCouponResult>() {
        @Override
        public DepositFinalPaymentCouponResult createFromParcel(Parcel in) {
            return new DepositFinalPaymentCouponResult(in);
        }

        @Override
        public DepositFinalPaymentCouponResult[] newArray(int size) {
            return new DepositFinalPaymentCouponResult[size];
        }
    };

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each string read shifts to the next one, so inserting a field in only one of this method or
     * the constructor would hand every later value to the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(riskLevel);
        dest.writeString(mergeOrderNo);
        dest.writeString(omsOrderId);
        dest.writeString(memberCustId);
    }
}
