/*
 * Represents one selectable store (a shop code, its description and a UI selection flag) and
 * passes it between Android components as a Parcel. The selection flag is parceled with the other
 * fields, so a store marked selected is still marked after it is unparceled.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreShop implements Parcelable {

    /**
     * "shopCode": "H0028",
     * "shopCodeDesc": 门店名称
     */

    public static final Creator<StoreShop> CREATOR = new Creator<StoreShop>() {
        @Override
        public StoreShop createFromParcel(Parcel in) {
            return new StoreShop(in);
        }

        @Override
        public StoreShop[] newArray(int size) {
            return new StoreShop[size];
        }
    };
    private String shopCode;
    private String shopCodeDesc;
    private boolean selected;

    /**
     * Empty public constructor for building an instance field by field; the strings start as null
     * and selected starts as false.
     */
    public StoreShop() {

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.shopCodeDesc);
        // Each boolean is written as one byte; the reader treats any nonzero byte as true, so 1
        // reads back as true and 0 as false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected StoreShop(Parcel in) {
        this.shopCode = in.readString();
        this.shopCodeDesc = in.readString();
        this.selected = in.readByte() != 0;
    }

}
