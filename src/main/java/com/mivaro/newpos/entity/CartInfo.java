/*
 * Holds a cart's discount totals, its cart2No and a list of ItemInfos, and moves them between
 * Android components as a Parcelable. writeToParcel writes the three strings and then the typed
 * list. The protected constructor, called through CREATOR, reads them back in that same order.
 * Amounts are kept as strings, so nothing here parses, adds or rounds them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartInfo implements Parcelable {
    /**
     * 已减金额
     */
    private String actualTotalDiscount;

    private String cart2No;

    /**
     * 满减总优惠金额
     */
    private String maxTotalDiscount;

    private List<ItemInfos> itemInfos;

    /**
     * This is the only constructor, and its reads must match writeToParcel exactly. If one read
     * moved, every later read would shift. For example, reading maxTotalDiscount before cart2No
     * would put the cart2No text into the discount field.
     */
    protected CartInfo(Parcel in) {
        actualTotalDiscount = in.readString();
        cart2No = in.readString();
        maxTotalDiscount = in.readString();
        // The list carries its own element count, and a null list written by writeTypedList is
        // read back as null, not as an empty list.
        itemInfos = in.createTypedArrayList(ItemInfos.CREATOR);
    }

    public String getActualTotalDiscount() {
        return actualTotalDiscount;
    }

    public String getCart2No() {
        return cart2No;
    }

    public List<ItemInfos> getItemInfos() {
        return itemInfos;
    }

    public String getMaxTotalDiscount() {
        return maxTotalDiscount;
    }

    public void setActualTotalDiscount(String actualTotalDiscount) {
        this.actualTotalDiscount = actualTotalDiscount;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setItemInfos(List<ItemInfos> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public void setMaxTotalDiscount(String maxTotalDiscount) {
        this.maxTotalDiscount = maxTotalDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualTotalDiscount);
        dest.writeString(cart2No);
        dest.writeString(maxTotalDiscount);
        dest.writeTypedList(itemInfos);
    }

    public static final Creator<CartInfo> CREATOR = new Creator<CartInfo>() {
        @Override
        public CartInfo createFromParcel(Parcel in) {
            return new CartInfo(in);
        }

        @Override
        public CartInfo[] newArray(int size) {
            return new CartInfo[size];
        }
    };
}
