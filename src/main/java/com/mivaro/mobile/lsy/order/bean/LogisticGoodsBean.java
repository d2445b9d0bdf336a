/*
 * Carries an order item number, a selection flag and an image string between Android components as
 * a Parcelable: writeToParcel flattens the three fields in a fixed order, and CREATOR rebuilds an
 * instance through the protected Parcel constructor, which reads them back in that same order.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticGoodsBean implements Parcelable {
    private String orderItemNo;
    private boolean isSelected;
    private String imageUrlList;

    public LogisticGoodsBean() {

    }

    public String getImageUrlList() {
        return imageUrlList;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImageUrlList(String imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderItemNo);
        // The flag is written as byte 1 or 0, and the reader maps any non-zero byte back to true.
        parcel.writeByte(isSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.imageUrlList);
    }

    /**
     * The reads must follow writeToParcel exactly. Adding a field to one side but not the other,
     * at the same position, shifts every later value.
     */
    protected LogisticGoodsBean(Parcel in) {
        this.orderItemNo = in.readString();
        this.isSelected = in.readByte() != 0;
        this.imageUrlList = in.readString();
    }

    public static final Creator<LogisticGoodsBean> CREATOR = new Creator<LogisticGoodsBean>() {
        @Override
        public LogisticGoodsBean createFromParcel(Parcel source) {
            return new LogisticGoodsBean(source);
        }

        @Override
        public LogisticGoodsBean[] newArray(int size) {
            return new LogisticGoodsBean[size];
        }
    };
}
