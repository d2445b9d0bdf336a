/*
 * Wraps the promotion description response. BaseResult holds the shared result fields, and this
 * class adds a QueryPromotionDescData payload.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

/**
 * 商品促销信息解析类
 */
public class QueryPromotionDescResult extends BaseResult {

    private QueryPromotionDescData data;

    protected QueryPromotionDescResult(Parcel in) {
        // The payload class loader lets Parcel find the nested type from the class name stored in
        // the parcel. A null payload reads back as null.
        data = in.readParcelable(QueryPromotionDescData.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryPromotionDescResult> CREATOR = new Parcelable.Creator<QueryPromotionDescResult>() {
        @Override
        public QueryPromotionDescResult createFromParcel(Parcel in) {
            return new QueryPromotionDescResult(in);
        }

        @Override
        public QueryPromotionDescResult[] newArray(int size) {
            return new QueryPromotionDescResult[size];
        }
    };

    public QueryPromotionDescData getData() {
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
