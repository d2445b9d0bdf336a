/*
 * Commodity code, quantity and supplier code for an item added to a shopping cart, kept as
 * strings. It implements Parcelable: writeToParcel writes the three fields in declaration order,
 * the Parcel constructor reads them back in that order, and CREATOR rebuilds instances. A
 * three-argument constructor sets all fields at once, and toString prints them in the same order.
 */
package com.mivaro.newpos.processor.online;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCardAddExtVo implements Parcelable {
    private String cmmdtyCode; //商品编码
    /**
     * The quantity is a string, so a value such as "2" is stored unparsed, and nothing here
     * rejects "0", negative or non-numeric text.
     */
    private String cmmdtyQty; //商品数量
    private String supplierCode; //供应商编码

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with no spaces after the commas; a null field prints
        // as null.
        return "ShoppingCardAddtExtReqVo{" +
                "cmmdtyCode=" + cmmdtyCode +
                ",cmmdtyQty=" + cmmdtyQty +
                ",supplierCode=" + supplierCode +
                "}";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.supplierCode);
    }

    public ShoppingCardAddExtVo() {
    }

    /**
     * The arguments are assigned in the same order as they are parcelled, so an instance built
     * here round-trips through writeToParcel and the Parcel constructor unchanged.
     */
    public ShoppingCardAddExtVo(String cmmdtyCode, String cmmdtyQty, String supplierCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.cmmdtyQty = cmmdtyQty;
        this.supplierCode = supplierCode;
    }

    protected ShoppingCardAddExtVo(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyQty = in.readString();
        this.supplierCode = in.readString();
    }

    public static final Parcelable.Creator<ShoppingCardAddExtVo> CREATOR = new Parcelable.Creator<ShoppingCardAddExtVo>() {
        public ShoppingCardAddExtVo createFromParcel(Parcel source) {
            return new ShoppingCardAddExtVo(source);
        }

        public ShoppingCardAddExtVo[] newArray(int size) {
            return new ShoppingCardAddExtVo[size];
        }
    };
}
