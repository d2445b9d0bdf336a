/*
 * Holds the response of creating a presale order and makes it Parcelable. The response covers
 * success flag, error message, order numbers, risk level, payment amount, item and cart numbers,
 * and a list of platform vouchers. The nested Voucher is Parcelable too, so the outer class writes
 * its list as a typed list and reads it back with Voucher.CREATOR. Both classes declare only
 * protected Parcel constructors, so code outside the package gets instances from their CREATORs.
 * Public fields are used directly and private ones through accessors, and both kinds are parceled.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreatePresaleOrderResult implements Parcelable {

    /**
     * A platform voucher of the presale activity.
     */
    public static class Voucher implements Parcelable {
        /**
         * voucherType and availableAllowance are plain strings, written and read in this order and
         * never parsed here.
         */
        public String voucherType;
        public String availableAllowance;

        protected Voucher(Parcel in) {
            voucherType = in.readString();
            availableAllowance = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(voucherType);
            dest.writeString(availableAllowance);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
            @Override
            public Voucher createFromParcel(Parcel in) {
                return new Voucher(in);
            }

            @Override
            public Voucher[] newArray(int size) {
                return new Voucher[size];
            }
        };
    }

    /**
     * These four public fields have no accessors. They are parceled after all the private fields.
     */
    public String payAmount;
    public String itemNo;
    public String cart2No;
    public List<Voucher> voucherList;

    private String errMsg;
    private String flag;
    private String memberCustId;
    private String mergeOrderNo;
    private String omsOrderId;
    private String riskLevel;

    /**
     * Defaults to false, so a new or unset result reports as unsuccessful through isSuccess.
     */
    private boolean success;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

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

    public boolean isSuccess() {
        return success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Reads the six private strings, then the success byte, then the three public strings and
     * finally the voucher list, the same order writeToParcel uses. Any nonzero byte reads as true.
     */
    protected CreatePresaleOrderResult(Parcel in) {
        errMsg = in.readString();
        flag = in.readString();
        memberCustId = in.readString();
        mergeOrderNo = in.readString();
        omsOrderId = in.readString();
        riskLevel = in.readString();
        success = in.readByte() != 0;
        payAmount = in.readString();
        itemNo = in.readString();
        cart2No = in.readString();
        voucherList = in.createTypedArrayList(Voucher.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errMsg);
        dest.writeString(flag);
        dest.writeString(memberCustId);
        dest.writeString(mergeOrderNo);
        dest.writeString(omsOrderId);
        dest.writeString(riskLevel);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(payAmount);
        dest.writeString(itemNo);
        dest.writeString(cart2No);
        // A null voucher list is written as a null marker and reads back as null, not as an empty
        // list.
        dest.writeTypedList(voucherList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreatePresaleOrderResult> CREATOR = new Creator<CreatePresaleOrderResult>() {
        @Override
        public CreatePresaleOrderResult createFromParcel(Parcel in) {
            return new CreatePresaleOrderResult(in);
        }

        @Override
        public CreatePresaleOrderResult[] newArray(int size) {
            return new CreatePresaleOrderResult[size];
        }
    };
}
