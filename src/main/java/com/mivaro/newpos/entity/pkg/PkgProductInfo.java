/*
 * Holds a gift-package product: five string fields plus a list of sub-products, passed between
 * Android components as a Parcel. writeToParcel writes the five strings and then the list, and the
 * Parcel constructor reads them back in that order, rebuilding each list element through
 * SubPkgProductInfo's CREATOR. The no-arg constructor plus setters is the other way to build one.
 */
package com.mivaro.newpos.entity.pkg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 类功能描述：礼包商品信息model
 */

public class PkgProductInfo implements Parcelable {
    private String pkgItemNo;
    private String pkgActivityId;
    private String pkgActivityDesc;
    /**
     * Price and quantity are kept as strings; nothing in this class parses or checks them.
     */
    private String pkgPrice;
    private String pkgProductQty;
    private List<SubPkgProductInfo> subPkgProductList;

    public PkgProductInfo() {
    }

    public String getPkgActivityDesc() {
        return pkgActivityDesc;
    }

    public String getPkgActivityId() {
        return pkgActivityId;
    }

    public String getPkgItemNo() {
        return pkgItemNo;
    }

    public String getPkgPrice() {
        return pkgPrice;
    }

    public String getPkgProductQty() {
        return pkgProductQty;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<SubPkgProductInfo> getSubPkgProductList() {
        return subPkgProductList;
    }

    public void setPkgActivityDesc(String pkgActivityDesc) {
        this.pkgActivityDesc = pkgActivityDesc;
    }

    public void setPkgActivityId(String pkgActivityId) {
        this.pkgActivityId = pkgActivityId;
    }

    public void setPkgItemNo(String pkgItemNo) {
        this.pkgItemNo = pkgItemNo;
    }

    public void setPkgPrice(String pkgPrice) {
        this.pkgPrice = pkgPrice;
    }

    public void setPkgProductQty(String pkgProductQty) {
        this.pkgProductQty = pkgProductQty;
    }

    public void setSubPkgProductList(List<SubPkgProductInfo> subPkgProductList) {
        this.subPkgProductList = subPkgProductList;
    }

    public static final Creator<PkgProductInfo> CREATOR = new Creator<PkgProductInfo>() {
        @Override
        public PkgProductInfo createFromParcel(Parcel in) {
            return new PkgProductInfo(in);
        }

        @Override
        public PkgProductInfo[] newArray(int size) {
            return new PkgProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pkgItemNo);
        dest.writeString(this.pkgActivityId);
        dest.writeString(this.pkgActivityDesc);
        dest.writeString(this.pkgPrice);
        dest.writeString(this.pkgProductQty);
        // writeTypedList writes only each element's own fields, not its class name, so reading
        // needs the matching CREATOR; a null list is written as a marker that reads back as null.
        dest.writeTypedList(this.subPkgProductList);
    }

    /**
     * Must read fields in the same order writeToParcel writes them: five strings, then the list.
     */
    protected PkgProductInfo(Parcel in) {
        this.pkgItemNo = in.readString();
        this.pkgActivityId = in.readString();
        this.pkgActivityDesc = in.readString();
        this.pkgPrice = in.readString();
        this.pkgProductQty = in.readString();
        // Given SubPkgProductInfo.CREATOR, createTypedArrayList rebuilds each element, and returns
        // null if a null list was written.
        this.subPkgProductList = in.createTypedArrayList(SubPkgProductInfo.CREATOR);
    }
}
