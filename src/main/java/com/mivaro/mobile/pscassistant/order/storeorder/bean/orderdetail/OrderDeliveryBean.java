package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配送信息: the consignee and the delivery address of an order.
 */
public class OrderDeliveryBean implements Parcelable {

    private String receiverName;
    private String receiverPhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    private String buyerAddress;

    public OrderDeliveryBean() {
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getTownName() {
        return townName;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.districtName);
        dest.writeString(this.townName);
        dest.writeString(this.buyerAddress);
    }

    protected OrderDeliveryBean(Parcel in) {
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.districtName = in.readString();
        this.townName = in.readString();
        this.buyerAddress = in.readString();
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
