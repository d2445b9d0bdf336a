/*
 * Holds one return-application record as strings: quantity, paid amount, reason, returnRepo,
 * remark and the original order code. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the protected Parcel constructor both follow the declaration
 * order, so any added field must be written and read at the same position in both.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des 退货 申请 记录
 */

public class OrderReturnRecordBean implements Parcelable {

    /**
     * Quantity and payAmount are text. No parsing or range check happens in this class.
     */
    private String quantity;
    private String payAmount;
    private String reason;
    private String returnRepo;
    private String remark;
    private String oriOrderCode;

    public OrderReturnRecordBean() {
    }

    public String getOriOrderCode() {
        return oriOrderCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnRepo() {
        return returnRepo;
    }

    public void setOriOrderCode(String oriOrderCode) {
        this.oriOrderCode = oriOrderCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnRepo(String returnRepo) {
        this.returnRepo = returnRepo;
    }

    @Override
    public String toString() {
        return "OrderReturnRecordBean{" +
                "quantity='" + quantity + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", reason='" + reason + '\'' +
                ", returnRepo='" + returnRepo + '\'' +
                ", remark='" + remark + '\'' +
                ", oriOrderCode='" + oriOrderCode + '\'' +
                '}';
    }
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes six writeString calls in declaration order. A null field is written as a null string
     * and read back as null, so unset values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quantity);
        dest.writeString(this.payAmount);
        dest.writeString(this.reason);
        dest.writeString(this.returnRepo);
        dest.writeString(this.remark);
        dest.writeString(this.oriOrderCode);
    }

    /**
     * Mirrors writeToParcel with one read per field. A mismatch in order would put, for example,
     * the reason text into payAmount.
     */
    protected OrderReturnRecordBean(Parcel in) {
        this.quantity = in.readString();
        this.payAmount = in.readString();
        this.reason = in.readString();
        this.returnRepo = in.readString();
        this.remark = in.readString();
        this.oriOrderCode = in.readString();
    }

    /**
     * Rebuilds records through the protected Parcel constructor. newArray supplies arrays of this
     * type for the framework.
     */
    public static final Parcelable.Creator<OrderReturnRecordBean> CREATOR = new Parcelable.Creator<OrderReturnRecordBean>() {
        @Override
        public OrderReturnRecordBean createFromParcel(Parcel source) {
            return new OrderReturnRecordBean(source);
        }

        @Override
        public OrderReturnRecordBean[] newArray(int size) {
            return new OrderReturnRecordBean[size];
        }
    };
}
