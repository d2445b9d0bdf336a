/*
 * Pairs a commodity code with its name and makes the pair Parcelable: writeToParcel writes the
 * code then the name, and the Parcel constructor used by CREATOR reads them in that order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityBean implements Parcelable{
    private String commodityCode;
    private String commodityName;

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * Only declared constructor, so code outside this package and its subclasses gets instances
     * through CREATOR; reversing the two reads would swap code and name.
     */
    protected CommodityBean(Parcel in) {
        commodityCode = in.readString();
        commodityName = in.readString();
    }

    public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
        @Override
        public CommodityBean createFromParcel(Parcel in) {
            return new CommodityBean(in);
        }

        @Override
        public CommodityBean[] newArray(int size) {
            return new CommodityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(commodityCode);
        parcel.writeString(commodityName);
    }
}
