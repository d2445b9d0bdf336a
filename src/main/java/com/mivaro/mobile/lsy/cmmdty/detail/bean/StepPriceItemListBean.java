/*
 * Holds one step-price entry: lowAmout as an int and fxPrice as a double. Gson parses each one
 * under the JSON key with the same spelling. It is Parcelable and writes the int and then the
 * double, reading them back in the same order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品步价
 */
public class StepPriceItemListBean implements Parcelable {

    /**
     * Gson matches the key lowAmout exactly as spelled. If a key is absent from the JSON the
     * primitive keeps its default, 0 for lowAmout and 0.0 for fxPrice.
     */
    @SerializedName("lowAmout")
    private int lowAmout;

    @SerializedName("fxPrice")
    private double fxPrice;

    public double getFxPrice() {
        return fxPrice;
    }

    public int getLowAmout() {
        return lowAmout;
    }

    public void setFxPrice(double fxPrice) {
        this.fxPrice = fxPrice;
    }

    public void setLowAmout(int lowAmout) {
        this.lowAmout = lowAmout;
    }


    @Override
    public String toString() {
        return "StepPriceItemListBean{" +
                "lowAmout=" + lowAmout +
                ", fxPrice=" + fxPrice +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives are written with no null marker, so both fields always come back with a
        // value. The int must be read before the double, or the bytes are misread.
        dest.writeInt(this.lowAmout);
        dest.writeDouble(this.fxPrice);
    }

    public StepPriceItemListBean() {
    }

    protected StepPriceItemListBean(Parcel in) {
        this.lowAmout = in.readInt();
        this.fxPrice = in.readDouble();
    }

    public static final Parcelable.Creator<StepPriceItemListBean> CREATOR = new Parcelable.Creator<StepPriceItemListBean>() {
        @Override
        public StepPriceItemListBean createFromParcel(Parcel source) {
            return new StepPriceItemListBean(source);
        }

        @Override
        public StepPriceItemListBean[] newArray(int size) {
            return new StepPriceItemListBean[size];
        }
    };
}
