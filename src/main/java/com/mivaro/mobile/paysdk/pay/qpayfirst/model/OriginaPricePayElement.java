package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 原价支付提示
 */
public class OriginaPricePayElement implements Parcelable {
    private String originaPrice;
    private String originaPriceTips;

    public OriginaPricePayElement() {
    }

    protected OriginaPricePayElement(Parcel in) {
        originaPrice = in.readString();
        originaPriceTips = in.readString();
    }

    public String getOriginaPrice() {
        return originaPrice;
    }

    public void setOriginaPrice(String originaPrice) {
        this.originaPrice = originaPrice;
    }

    public String getOriginaPriceTips() {
        return originaPriceTips;
    }

    public void setOriginaPriceTips(String originaPriceTips) {
        this.originaPriceTips = originaPriceTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originaPrice);
        dest.writeString(originaPriceTips);
    }

    public static final Creator<OriginaPricePayElement> CREATOR = new Creator<OriginaPricePayElement>() {
        @Override
        public OriginaPricePayElement createFromParcel(Parcel in) {
            return new OriginaPricePayElement(in);
        }

        @Override
        public OriginaPricePayElement[] newArray(int size) {
            return new OriginaPricePayElement[size];
        }
    };
}
