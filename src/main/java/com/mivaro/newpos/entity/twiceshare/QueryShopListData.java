/*
 * Pairs a key string with a list of shops and parcels both: the key first, then the shops as a
 * typed list that ShopModel.CREATOR rebuilds.
 */
package com.mivaro.newpos.entity.twiceshare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryShopListData implements Parcelable {

    private String key;
    private List<ShopModel> shopList;

    public QueryShopListData() {
    }

    public String getKey() {
        return key;
    }

    public List<ShopModel> getShopList() {
        return shopList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShopList(List<ShopModel> shopList) {
        this.shopList = shopList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // writeTypedList stores only the count and each shop's own fields, with no class names, so
        // reading must use exactly ShopModel.CREATOR. A null list is written as a count of -1, and
        // createTypedArrayList returns null for it.
        dest.writeTypedList(this.shopList);
    }

    protected QueryShopListData(Parcel in) {
        this.key = in.readString();
        this.shopList = in.createTypedArrayList(ShopModel.CREATOR);
    }

    public static final Creator<QueryShopListData> CREATOR = new Creator<QueryShopListData>() {
        @Override
        public QueryShopListData createFromParcel(Parcel source) {
            return new QueryShopListData(source);
        }

        @Override
        public QueryShopListData[] newArray(int size) {
            return new QueryShopListData[size];
        }
    };
}
