/*
 * Holds one chart point as two strings, a date and a price, and parcels them as two strings in
 * that order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSPriceInfoBean implements Parcelable {
    /**
     * Both values stay as text; no date or number parsing happens in this class.
     */
    private String date;
    private String price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.price);
    }

    protected GSPriceInfoBean(Parcel in) {
        // date is read before price to match writeToParcel; swapping the reads would silently put
        // the price text in date.
        this.date = in.readString();
        this.price = in.readString();
    }

    public static final Creator<GSPriceInfoBean> CREATOR = new Creator<GSPriceInfoBean>() {
        @Override
        public GSPriceInfoBean createFromParcel(Parcel source) {
            return new GSPriceInfoBean(source);
        }

        @Override
        public GSPriceInfoBean[] newArray(int size) {
            return new GSPriceInfoBean[size];
        }
    };

    public GSPriceInfoBean() {
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
