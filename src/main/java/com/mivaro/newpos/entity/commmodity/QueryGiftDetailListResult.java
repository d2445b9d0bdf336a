/*
 * Wraps the gift detail list response. BaseResult provides the shared result fields, and this
 * class adds a QueryGiftDetailListData payload that is restored from a parcel through CREATOR.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

/**
 * 查询赠品信息返回结果
 */
public class QueryGiftDetailListResult extends BaseResult {

    private QueryGiftDetailListData data;

    protected QueryGiftDetailListResult(Parcel in) {
        // The payload class loader lets Parcel resolve QueryGiftDetailListData from the class name
        // stored in the parcel. A null payload reads back as null.
        data = in.readParcelable(QueryGiftDetailListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryGiftDetailListResult> CREATOR = new Parcelable.Creator<QueryGiftDetailListResult>() {
        @Override
        public QueryGiftDetailListResult createFromParcel(Parcel in) {
            return new QueryGiftDetailListResult(in);
        }

        @Override
        public QueryGiftDetailListResult[] newArray(int size) {
            return new QueryGiftDetailListResult[size];
        }
    };

    public QueryGiftDetailListData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }
}
