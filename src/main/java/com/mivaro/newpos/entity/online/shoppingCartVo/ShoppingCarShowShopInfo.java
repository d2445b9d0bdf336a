/*
 * Holds one shop's code, name and list of cart commodity entries, and lets them be passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order, because a Parcel carries no field names.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShoppingCarShowShopInfo implements Parcelable{

    private String shopCode;
    private String shopName;
    /**
     * The getter and setter hand over this same list reference, so later changes a caller makes to
     * the list show up in this object.
     */
    private ArrayList<ShoppingCartShowMainCmmdty> showCartCommdtyInfos;


    public ShoppingCarShowShopInfo() {
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public ArrayList<ShoppingCartShowMainCmmdty> getShowCartCommdtyInfos() {
        return showCartCommdtyInfos;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShowCartCommdtyInfos(ArrayList<ShoppingCartShowMainCmmdty> showCartCommdtyInfos) {
        this.showCartCommdtyInfos = showCartCommdtyInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        // A null list is written as a marker, so the reader gets null back rather than an empty
        // list; each element is flattened by ShoppingCartShowMainCmmdty's own writeToParcel.
        dest.writeTypedList(this.showCartCommdtyInfos);
    }

    protected ShoppingCarShowShopInfo(Parcel in) {
        this.shopCode = in.readString();
        this.shopName = in.readString();
        // Uses the element CREATOR to rebuild each entry, and must stay the third read to match
        // the write order.
        this.showCartCommdtyInfos = in.createTypedArrayList(ShoppingCartShowMainCmmdty.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingCarShowShopInfo> CREATOR = new Parcelable.Creator<ShoppingCarShowShopInfo>() {
        @Override
        public ShoppingCarShowShopInfo createFromParcel(Parcel source) {
            return new ShoppingCarShowShopInfo(source);
        }

        @Override
        public ShoppingCarShowShopInfo[] newArray(int size) {
            return new ShoppingCarShowShopInfo[size];
        }
    };
}
