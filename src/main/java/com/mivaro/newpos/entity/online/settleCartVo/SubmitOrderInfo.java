/*
 * Pairs one order header with a list of order items and moves both through a Parcel. The header
 * goes first as a Parcelable, and the items follow as a typed list.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderInfo implements Parcelable {
    private SubmitOrderInfoHeader orderInfo;
    private List<SubmitOrderInfoItem> orderItemInfos;

    protected SubmitOrderInfo(Parcel in) {
        // readParcelable needs SubmitOrderInfoHeader's class loader because writeParcelable stored
        // the class name, while the item list uses its element CREATOR instead. Both are read in
        // the order they were written.
        orderInfo = in.readParcelable(SubmitOrderInfoHeader.class.getClassLoader());
        orderItemInfos = in.createTypedArrayList(SubmitOrderInfoItem.CREATOR);
    }

    public static final Creator<SubmitOrderInfo> CREATOR = new Creator<SubmitOrderInfo>() {
        @Override
        public SubmitOrderInfo createFromParcel(Parcel in) {
            return new SubmitOrderInfo(in);
        }

        @Override
        public SubmitOrderInfo[] newArray(int size) {
            return new SubmitOrderInfo[size];
        }
    };

    public SubmitOrderInfoHeader getOrderInfo() {
        return orderInfo;
    }

    public List<SubmitOrderInfoItem> getOrderItemInfos() {
        return orderItemInfos;
    }

    public void setOrderInfo(SubmitOrderInfoHeader orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Keeps the caller's list reference; a null list survives parcelling as null.
     */
    public void setOrderItemInfos(List<SubmitOrderInfoItem> orderItemInfos) {
        this.orderItemInfos = orderItemInfos;
    }

    @Override
    public String toString() {
        return "SubmitOrderInfo{" +
                "orderInfo=" + orderInfo +
                ", orderItemInfos=" + orderItemInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderInfo, flags);
        dest.writeTypedList(orderItemInfos);
    }
}
