/*
 * Holds a list of GSOrderItemVoBean together with count strings, and moves them across an Android
 * Parcel. writeToParcel sends totalCount and totalPageCount first and then the list as a typed
 * list. The Parcel constructor reads them back in that same order and builds each item with
 * GSOrderItemVoBean.CREATOR.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GSPurchaseOrderVoBeanReq implements Parcelable {
    private List<GSOrderItemVoBean> purchaseOrderList;
    private String totalCount;
    private String pendingStorageNum;
    /**
     * The count fields are kept as text and never compared with the list size here, so a list of
     * 10 items can sit beside a totalCount of "57".
     */
    private String totalPageCount;

    public String getPendingStorageNum() {
        return pendingStorageNum;
    }

    public List<GSOrderItemVoBean> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setPendingStorageNum(String pendingStorageNum) {
        this.pendingStorageNum = pendingStorageNum;
    }

    public void setPurchaseOrderList(List<GSOrderItemVoBean> purchaseOrderList) {
        this.purchaseOrderList = purchaseOrderList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalCount);
        dest.writeString(this.totalPageCount);
        // Written last so the two strings are read before it. A null list goes out as length -1
        // and comes back null from createTypedArrayList.
        dest.writeTypedList(this.purchaseOrderList);
    }

    public GSPurchaseOrderVoBeanReq() {
    }

    protected GSPurchaseOrderVoBeanReq(Parcel in) {
        this.totalCount = in.readString();
        this.totalPageCount = in.readString();
        this.purchaseOrderList = in.createTypedArrayList(GSOrderItemVoBean.CREATOR);
    }

    public static final Parcelable.Creator<GSPurchaseOrderVoBeanReq> CREATOR = new Parcelable.Creator<GSPurchaseOrderVoBeanReq>() {
        @Override
        public GSPurchaseOrderVoBeanReq createFromParcel(Parcel source) {
            return new GSPurchaseOrderVoBeanReq(source);
        }

        @Override
        public GSPurchaseOrderVoBeanReq[] newArray(int size) {
            return new GSPurchaseOrderVoBeanReq[size];
        }
    };
}
