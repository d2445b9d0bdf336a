/*
 * Groups a store order id and a merged-order id string with a list of payment detail entries. All
 * three are parcelled, the list as a typed list of PayOrderDetailVos.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfo implements Parcelable {
    /**
     * 商创订单号id_list
     */
    private String oldMergeOrder;
    /**
     * 门店订单id
     */
    private String omsOrderId;

    private List<PayOrderDetailVos> payOrderDetailVos;

    /**
     * Reads the two strings and then the list, in writeToParcel's order. createTypedArrayList uses
     * PayOrderDetailVos.CREATOR for each element, and a list written as null comes back as null
     * rather than empty.
     */
    protected OrderInfo(Parcel in) {
        oldMergeOrder = in.readString();
        omsOrderId = in.readString();
        payOrderDetailVos = in.createTypedArrayList(PayOrderDetailVos.CREATOR);
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public String getOldMergeOrder() {
        return oldMergeOrder;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it affect this object.
     */
    public List<PayOrderDetailVos> getPayOrderDetailVos() {
        return payOrderDetailVos;
    }

    public void setOldMergeOrder(String oldMergeOrder) {
        this.oldMergeOrder = oldMergeOrder;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setPayOrderDetailVos(List<PayOrderDetailVos> payOrderDetailVos) {
        this.payOrderDetailVos = payOrderDetailVos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(oldMergeOrder);
        parcel.writeString(omsOrderId);
        parcel.writeTypedList(payOrderDetailVos);
    }
}
