/*
 * Holds one item inside a gift package (item number, list price and quantity, all strings) and
 * turns it into and out of a Parcel. PkgProductInfo writes a list of these with writeTypedList and
 * reads it back through this class's CREATOR.
 */
package com.mivaro.newpos.entity.pkg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类功能描述：礼包子商品model
 */

public class SubPkgProductInfo implements Parcelable {
    private String itemNo;
    private String productListPrice;
    private String productQty;

    public SubPkgProductInfo() {
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getProductListPrice() {
        return productListPrice;
    }

    public String getProductQty() {
        return productQty;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setProductListPrice(String productListPrice) {
        this.productListPrice = productListPrice;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    /**
     * Used by PkgProductInfo's createTypedArrayList to rebuild each sub-product from the parcel.
     */
    public static final Parcelable.Creator<SubPkgProductInfo> CREATOR = new Parcelable.Creator<SubPkgProductInfo>() {
        @Override
        public SubPkgProductInfo createFromParcel(Parcel in) {
            return new SubPkgProductInfo(in);
        }

        @Override
        public SubPkgProductInfo[] newArray(int size) {
            return new SubPkgProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.productListPrice);
        dest.writeString(this.productQty);
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one side alone
     * shifts every value.
     */
    protected SubPkgProductInfo(Parcel in) {
        this.itemNo = in.readString();
        this.productListPrice = in.readString();
        this.productQty = in.readString();
    }
}
