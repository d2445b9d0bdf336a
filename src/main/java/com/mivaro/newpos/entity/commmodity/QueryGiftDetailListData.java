/*
 * Holds the gift detail list returned for a product as a list of GiftDetailInfo. It parcels the
 * list as a typed list, so each element is rebuilt through GiftDetailInfo.CREATOR.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 赠品详情列表
 */
public class QueryGiftDetailListData implements Parcelable {

    private List<GiftDetailInfo> result;

    protected QueryGiftDetailListData(Parcel in) {
        // Pairs with writeTypedList: a list written as null reads back as null, and an empty list
        // reads back as an empty ArrayList.
        result = in.createTypedArrayList(GiftDetailInfo.CREATOR);
    }

    public static final Creator<QueryGiftDetailListData> CREATOR = new Creator<QueryGiftDetailListData>() {
        @Override
        public QueryGiftDetailListData createFromParcel(Parcel in) {
            return new QueryGiftDetailListData(in);
        }

        @Override
        public QueryGiftDetailListData[] newArray(int size) {
            return new QueryGiftDetailListData[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy; the class has no setter.
     */
    public List<GiftDetailInfo> getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(result);
    }
}
