/*
 * Records one return against an order: the returned quantity, refund amount, reason, warehouse,
 * remark and original order code, all kept as strings. toString joins them for logging.
 * writeToParcel and the protected Parcel constructor carry the six values in declaration order, so
 * the record can be rebuilt through CREATOR.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 退货记录
 */
public class OrderReturnRecordBean implements Parcelable {


    /**
     * quantity:退货商品数量
     * payAmount:退货（款）金额
     * reason:退货原因
     * returnRepo:退货仓库
     * remark:备注
     * oriOrderCode:原订单号
     */
    private String quantity;
    /**
     * Quantity and amount are both strings, and nothing here parses them, so an empty, null or
     * non-numeric value passes through unchanged.
     */
    private String payAmount;
    private String reason;
    private String returnRepo;
    private String remark;
    private String oriOrderCode;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReturnRepo() {
        return returnRepo;
    }

    public void setReturnRepo(String returnRepo) {
        this.returnRepo = returnRepo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOriOrderCode() {
        return oriOrderCode;
    }

    public void setOriOrderCode(String oriOrderCode) {
        this.oriOrderCode = oriOrderCode;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a null field shows as 'null' and cannot be told
        // apart from the literal text null.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order and read order must stay identical. All six values are strings, so
        // swapping any two lines on one side silently exchanges their values without any error.
        dest.writeString(this.quantity);
        dest.writeString(this.payAmount);
        dest.writeString(this.reason);
        dest.writeString(this.returnRepo);
        dest.writeString(this.remark);
        dest.writeString(this.oriOrderCode);
    }

    /**
     * Used by code that fills the record through setters; all six fields start null.
     */
    public OrderReturnRecordBean() {
    }

    protected OrderReturnRecordBean(Parcel in) {
        this.quantity = in.readString();
        this.payAmount = in.readString();
        this.reason = in.readString();
        this.returnRepo = in.readString();
        this.remark = in.readString();
        this.oriOrderCode = in.readString();
    }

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
