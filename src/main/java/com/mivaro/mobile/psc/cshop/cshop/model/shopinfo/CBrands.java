/*
 * A shop name plus a list of CBrand entries, made Parcelable. writeToParcel writes the name and
 * then the list, and the private Parcel constructor reads them back in that order. The list
 * travels with writeList, which records each element's type, and readArrayList uses CBrand's class
 * loader to find CBrand.CREATOR and rebuild each element.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CBrands implements Parcelable {
    private String shopName;
    private List<CBrand> supplierContractList;

    /**
     * Package-private, so only classes in this package, such as ShopInfoBody, can create an empty
     * instance directly.
     */
    CBrands() {
    }

    public String getShopName() {
        return shopName;
    }

    public List<CBrand> getSupplierContractList() {
        return supplierContractList;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Takes an ArrayList even though the field and the getter use List, so callers holding some
     * other List type must wrap it first.
     */
    public void setSupplierContractList(ArrayList<CBrand> supplierContractList) {
        this.supplierContractList = supplierContractList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(shopName);
        // writeList writes each element with its type marker, and that marker is what lets
        // readArrayList rebuild the CBrand objects later.
        out.writeList(supplierContractList);

    }

    public static final Parcelable.Creator<CBrands> CREATOR = new Parcelable.Creator<CBrands>() {

        @Override
        public CBrands createFromParcel(Parcel source) {
            return new CBrands(source);
        }

        @Override
        public CBrands[] newArray(int size) {
            return new CBrands[size];
        }

    };
    /**
     * The reads must follow the write order exactly: shopName first, then the list.
     */
    private CBrands(Parcel in ){
        shopName = in.readString();
        supplierContractList = in.readArrayList(CBrand.class.getClassLoader());

    }
}
