/*
 * Pairs an item number with its list of CollectionInfo entries and carries both through Android
 * Parcel, writing the number first and the list second.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

public class ItemListBean implements Parcelable {
    private List<CollectionInfo> collectionInfoList;
    private String itemNo;

    public ItemListBean() {
    }

    public List<CollectionInfo> getCollectionInfoList() {
        return collectionInfoList;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setCollectionInfoList(List<CollectionInfo> collectionInfoList) {
        this.collectionInfoList = collectionInfoList;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        // writeTypedList writes a null list as a null marker, and the reader turns that back into
        // null rather than an empty list.
        dest.writeTypedList(collectionInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ItemListBean(Parcel in) {
        itemNo = in.readString();
        // Builds a new ArrayList using CollectionInfo.CREATOR, so the result is a fresh list, not
        // the sender's list instance.
        collectionInfoList = in.createTypedArrayList(CollectionInfo.CREATOR);
    }

    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel in) {
            return new ItemListBean(in);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };
}
