/*
 * Holds a merge-order string, an order id and a list of PayOrderDetailVos as a Parcelable. It
 * writes and reads the two strings and then the list in the same order, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfo implements Parcelable {
    //退款合并单号串
    private String oldMergeOrder;
    //交易单号
    private String omsOrderId;
    /**
     * Read back through PayOrderDetailVos.CREATOR, so that type must be Parcelable and declare a
     * CREATOR. A null list comes back as null.
     */
    private List<PayOrderDetailVos> payOrderDetailVos;


    /**
     * The only constructor, so instances come from a Parcel. Its read order must match
     * writeToParcel.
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oldMergeOrder);
        dest.writeString(omsOrderId);
        dest.writeTypedList(payOrderDetailVos);
    }
}
