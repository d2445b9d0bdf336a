package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of an order's delivery information (OmsOderDeliverybean adds the delivery fields read by
 * the pages); Parcelable so that the order detail can travel between pages.
 */
public class OrderDeliveryBean implements Parcelable {

    public OrderDeliveryBean() {
    }

    protected OrderDeliveryBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<OrderDeliveryBean> CREATOR = new Creator<OrderDeliveryBean>() {
        @Override
        public OrderDeliveryBean createFromParcel(Parcel source) {
            return new OrderDeliveryBean(source);
        }

        @Override
        public OrderDeliveryBean[] newArray(int size) {
            return new OrderDeliveryBean[size];
        }
    };
}
