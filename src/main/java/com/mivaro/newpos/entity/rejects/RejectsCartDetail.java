/*
 * Holds one return order's details: total amount, order number, time, an embedded address, an
 * embedded invoice and a list of to-do entries, and passes them as a Parcel. writeToParcel writes
 * these in a fixed order, and the Parcel constructor reads them back in that order. It rebuilds
 * the two embedded objects through readParcelable and their class loaders, and the list through
 * RejectsToDoBean.CREATOR. Since the only constructor takes a Parcel, callers outside the class
 * and its subclasses get instances through CREATOR.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 类功能描述：退货单详情model
 */

public class RejectsCartDetail implements Parcelable {
    /**
     * Amount and cart time are strings; nothing here parses them.
     */
    private String totalAmount;
    private AddressInfo addressInfo;
    private InvoiceInfo invoiceInfo;
    private List<RejectsToDoBean> blpToDoDetailList;
    private String cartNo;
    private String cartTime;

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    /**
     * Returns the stored list itself, so callers changing it change this object.
     */
    public List<RejectsToDoBean> getBlpToDoDetailList() {
        return blpToDoDetailList;
    }

    public String getCartNo() {
        return cartNo;
    }

    public String getCartTime() {
        return cartTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBlpToDoDetailList(List<RejectsToDoBean> blpToDoDetailList) {
        this.blpToDoDetailList = blpToDoDetailList;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCartTime(String cartTime) {
        this.cartTime = cartTime;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static final Parcelable.Creator<RejectsCartDetail> CREATOR = new Parcelable.Creator<RejectsCartDetail>() {
        @Override
        public RejectsCartDetail createFromParcel(Parcel in) {
            return new RejectsCartDetail(in);
        }

        @Override
        public RejectsCartDetail[] newArray(int size) {
            return new RejectsCartDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalAmount);
        // writeParcelable records the object's class before its fields, so readParcelable can find
        // the right CREATOR; a null address or invoice is written as a null marker and reads back
        // as null.
        dest.writeParcelable(this.addressInfo, flags);
        dest.writeParcelable(this.invoiceInfo, flags);
        // A typed list carries no class names, so reading it needs RejectsToDoBean.CREATOR, which
        // the constructor supplies.
        dest.writeTypedList(this.blpToDoDetailList);
        dest.writeString(this.cartNo);
        dest.writeString(this.cartTime);
    }

    /**
     * The reads follow the write order: amount, address, invoice, list, cart number, cart time.
     * Reordering either side breaks the whole object.
     */
    protected RejectsCartDetail(Parcel in) {
        this.totalAmount = in.readString();
        this.addressInfo = in.readParcelable(AddressInfo.class.getClassLoader());
        this.invoiceInfo = in.readParcelable(InvoiceInfo.class.getClassLoader());
        this.blpToDoDetailList = in.createTypedArrayList(RejectsToDoBean.CREATOR);
        this.cartNo = in.readString();
        this.cartTime = in.readString();
    }
}
