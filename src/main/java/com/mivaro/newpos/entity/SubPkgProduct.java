/*
 * Describes one sub-package inside a bundled product: its number, name, required quantity, the
 * pool of candidate PoolProduct items, and how many of them are currently selected. It is a plain
 * holder that enforces no relation between these values. It crosses component boundaries as a
 * Parcelable, writing and reading its six fields in one shared order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.view.cmmdtypool.PoolProduct;

import java.util.List;

public class SubPkgProduct implements Parcelable {
    private String selectStatus;
    /**
     * This is an int that starts at 0, while productQty is a string, so comparing the two needs a
     * parse of productQty.
     */
    private int selectedPoolTotalQty;
    private String subProductNum;
    private String subProductName;
    private String productQty;
    private List<PoolProduct> productList;

    public SubPkgProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PoolProduct> getProductList() {
        return this.productList;
    }

    public String getProductQty() {
        return this.productQty;
    }

    public int getSelectedPoolTotalQty() {
        return this.selectedPoolTotalQty;
    }

    public String getSubProductName() {
        return this.subProductName;
    }

    public String getSubProductNum() {
        return this.subProductNum;
    }

    /**
     * Despite the "is" prefix, this returns the stored String, which may be null.
     */
    public String isSelectStatus() {
        return this.selectStatus;
    }

    public void setProductList(List<PoolProduct> productList) {
        this.productList = productList;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setSelectStatus(String selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setSelectedPoolTotalQty(int selectedPoolTotalQty) {
        this.selectedPoolTotalQty = selectedPoolTotalQty;
    }

    public void setSubProductName(String subProductName) {
        this.subProductName = subProductName;
    }

    public void setSubProductNum(String subProductNum) {
        this.subProductNum = subProductNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is selectStatus, selectedPoolTotalQty as an int, subProductNum,
        // subProductName, productQty, then productList, and the Parcel constructor must read in
        // this same order.
        dest.writeString(this.selectStatus);
        dest.writeInt(this.selectedPoolTotalQty);
        dest.writeString(this.subProductNum);
        dest.writeString(this.subProductName);
        dest.writeString(this.productQty);
        dest.writeTypedList(this.productList);
    }

    protected SubPkgProduct(Parcel in) {
        this.selectStatus = in.readString();
        this.selectedPoolTotalQty = in.readInt();
        this.subProductNum = in.readString();
        this.subProductName = in.readString();
        this.productQty = in.readString();
        // Each PoolProduct is rebuilt through PoolProduct.CREATOR; a null list written as -1 comes
        // back as null.
        this.productList = in.createTypedArrayList(PoolProduct.CREATOR);
    }

    public static final Creator<SubPkgProduct> CREATOR = new Creator<SubPkgProduct>() {
        @Override
        public SubPkgProduct createFromParcel(Parcel source) {
            return new SubPkgProduct(source);
        }

        @Override
        public SubPkgProduct[] newArray(int size) {
            return new SubPkgProduct[size];
        }
    };
}
