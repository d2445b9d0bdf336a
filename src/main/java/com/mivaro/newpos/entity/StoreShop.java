/*
 * Holds a shop code, its description and a selected flag. Three constructors build it partly or
 * fully, and Parcelable support passes it between components.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no equals override, so two StoreShop objects with the same code count as different in
 * list lookups, unlike StoreInfo.
 */
public class StoreShop implements Parcelable {
    /**
     * These fields are public as well as exposed through accessors, so both routes change the same
     * value.
     */
    public String shopCode;
    public String shopCodeDesc;
    public boolean selected;


    @Override
    public int describeContents() {
        return 0;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopCodeDesc() {
        return shopCodeDesc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopCodeDesc(String shopCodeDesc) {
        this.shopCodeDesc = shopCodeDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is shopCode, shopCodeDesc, then selected as one byte, and the Parcel
        // constructor reads in the same order.
        dest.writeString(this.shopCode);
        dest.writeString(this.shopCodeDesc);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public StoreShop() {
    }

    /**
     * Leaves shopCodeDesc null and selected false.
     */
    public StoreShop(String shopCode) {
        this.shopCode = shopCode;
    }

    public StoreShop(String shopCode, String shopCodeDesc, boolean selected) {
        this.shopCode = shopCode;
        this.shopCodeDesc = shopCodeDesc;
        this.selected = selected;
    }

    protected StoreShop(Parcel in) {
        this.shopCode = in.readString();
        this.shopCodeDesc = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<StoreShop> CREATOR = new Creator<StoreShop>() {
        @Override
        public StoreShop createFromParcel(Parcel source) {
            return new StoreShop(source);
        }

        @Override
        public StoreShop[] newArray(int size) {
            return new StoreShop[size];
        }
    };
}
