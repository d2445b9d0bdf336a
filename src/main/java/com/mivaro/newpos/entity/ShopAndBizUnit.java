/*
 * Parcelable shop entry holding a business unit, a shop code, a shop name, a floor and a public
 * isSelect flag, all as plain public fields.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAndBizUnit implements Parcelable {

    public String businessUnit;
    public String specShopCode;

    public boolean isSelect ;

    public String shopName;
    public String floor;

    protected ShopAndBizUnit(Parcel in) {
        businessUnit = in.readString();
        specShopCode = in.readString();
        // The flag travels as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte read here becomes true.
        isSelect = in.readByte() != 0;
        shopName = in.readString();
        floor = in.readString();
    }

    public static final Creator<ShopAndBizUnit> CREATOR = new Creator<ShopAndBizUnit>() {
        @Override
        public ShopAndBizUnit createFromParcel(Parcel in) {
            return new ShopAndBizUnit(in);
        }

        @Override
        public ShopAndBizUnit[] newArray(int size) {
            return new ShopAndBizUnit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessUnit);
        dest.writeString(specShopCode);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(shopName);
        dest.writeString(floor);
    }
}
