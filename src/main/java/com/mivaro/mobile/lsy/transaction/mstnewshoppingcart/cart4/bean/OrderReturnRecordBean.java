/*
 * Describes one return record (quantity, refund amount, reason, warehouse, remark and the original
 * order code) as plain strings that can be parcelled between Android components. writeToParcel
 * writes the six fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order, so the two must change together.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderReturnRecordBean implements Parcelable{
    /**
     * 退货数量
     */
    private String quantity;
    /**
     * 退款金额
     */
    private String payAmount;
    /**
     * 退货原因
     */
    private String reason;
    /**
     * 退货仓库
     */
    private String returnRepo;
    /**
     * 备注
     */
    private String remark;
    /**
     * 退货原单号
     */
    private String oriOrderCode;

    /**
     * Leaves all six fields null until the setters assign them.
     */
    public OrderReturnRecordBean() {
    }

    /**
     * Each read pairs with the write at the same position in writeToParcel; quantity is first and
     * oriOrderCode last.
     */
    protected OrderReturnRecordBean(Parcel in) {
        quantity = in.readString();
        payAmount = in.readString();
        reason = in.readString();
        returnRepo = in.readString();
        remark = in.readString();
        oriOrderCode = in.readString();
    }

    /**
     * Required under this exact name for Android to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OrderReturnRecordBean> CREATOR = new Creator<OrderReturnRecordBean>() {
        @Override
        public OrderReturnRecordBean createFromParcel(Parcel in) {
            return new OrderReturnRecordBean(in);
        }

        @Override
        public OrderReturnRecordBean[] newArray(int size) {
            return new OrderReturnRecordBean[size];
        }
    };

    public String getOriOrderCode() {
        return oriOrderCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * Quantity is text; callers parse it before comparing or summing.
     */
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

    /**
     * Prints every field under its own name; null fields appear as the text null.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; only strings are written, which is also why describeContents returns 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quantity);
        dest.writeString(payAmount);
        dest.writeString(reason);
        dest.writeString(returnRepo);
        dest.writeString(remark);
        dest.writeString(oriOrderCode);
    }
}
