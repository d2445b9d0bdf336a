/*
 * Carries a warranty search response as a page count plus a list of CmmdtyOrdersBean main orders,
 * and implements Parcelable so it can pass between Android components. The only constructor takes
 * a Parcel, so new instances come from CREATOR.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarrantySearchResult implements Parcelable {
    /**
     * Primitive int, so it is 0 until set or read from a parcel.
     */
    private int totalPage;
    /**
     * 商品订单，主订单
     */
    private List<CmmdtyOrdersBean> cmmdtyOrders;

    public List<CmmdtyOrdersBean> getCmmdtyOrders() {
        return cmmdtyOrders;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCmmdtyOrders(List<CmmdtyOrdersBean> cmmdtyOrders) {
        this.cmmdtyOrders = cmmdtyOrders;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the list second, and the Parcel constructor reads them in that
        // order; swapping either side breaks decoding.
        dest.writeInt(this.totalPage);
        dest.writeTypedList(this.cmmdtyOrders);
    }

    protected WarrantySearchResult(Parcel in) {
        this.totalPage = in.readInt();
        // Nested orders are rebuilt through CmmdtyOrdersBean.CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.cmmdtyOrders = in.createTypedArrayList(CmmdtyOrdersBean.CREATOR);
    }

    public static final Parcelable.Creator<WarrantySearchResult> CREATOR = new Parcelable.Creator<WarrantySearchResult>() {
        @Override
        public WarrantySearchResult createFromParcel(Parcel source) {
            return new WarrantySearchResult(source);
        }

        @Override
        public WarrantySearchResult[] newArray(int size) {
            return new WarrantySearchResult[size];
        }
    };
}
