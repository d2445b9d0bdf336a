/*
 * Holds one page of warranty search results, a list of CmmdtyOrdersBean plus the total page count,
 * and is Parcelable so it can be passed between Android components.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarrantySearchResult implements Parcelable {
    private List<CmmdtyOrdersBean> cmmdtyOrders;
    private int totalPage;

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
        dest.writeInt(this.totalPage);
        // totalPage is written first and the list second; the Parcel constructor must read them in
        // the same order.
        dest.writeTypedList(this.cmmdtyOrders);
    }

    /**
     * This is the only declared constructor, so Java generates no no-argument constructor for this
     * class.
     */
    protected WarrantySearchResult(Parcel in) {
        this.totalPage = in.readInt();
        // Depends on CmmdtyOrdersBean.CREATOR, and returns null when a null list was written.
        this.cmmdtyOrders = in.createTypedArrayList(CmmdtyOrdersBean.CREATOR);
    }

    public static final Creator<WarrantySearchResult> CREATOR = new Creator<WarrantySearchResult>() {
        @Override
        public WarrantySearchResult createFromParcel(Parcel source) {return new WarrantySearchResult(source);}

        @Override
        public WarrantySearchResult[] newArray(int size) {return new WarrantySearchResult[size];}
    };
}
