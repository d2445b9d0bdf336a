/*
 * Wraps a single ShopModel as the data of a commodity list query and parcels it as one nested
 * Parcelable.
 */
package com.mivaro.newpos.entity.twiceshare;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryCommodityListResult implements Parcelable {

    private ShopModel data;

    public QueryCommodityListResult() {
    }

    public ShopModel getData() {
        return data;
    }

    public void setData(ShopModel data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the ShopModel class name before its contents, which is why
        // reading needs ShopModel's class loader. A null data is written as a null entry and read
        // back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected QueryCommodityListResult(Parcel in) {
        this.data = in.readParcelable(ShopModel.class.getClassLoader());
    }

    public static final Creator<QueryCommodityListResult> CREATOR = new Creator<QueryCommodityListResult>() {
        @Override
        public QueryCommodityListResult createFromParcel(Parcel source) {
            return new QueryCommodityListResult(source);
        }

        @Override
        public QueryCommodityListResult[] newArray(int size) {
            return new QueryCommodityListResult[size];
        }
    };
}
