/*
 * Wraps the product detail response. BaseResult supplies the common result fields, and this class
 * adds one QueryCmmdtyDetailInfoData payload that is parcelled as a nested Parcelable.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.BaseResult;

/**
 * 商品详情信息返回结果
 */
public class QueryCmmdtyDetailInfoResult extends BaseResult {


    private QueryCmmdtyDetailInfoData data;//返回数据内容


    protected QueryCmmdtyDetailInfoResult(Parcel in) {
        // Passing the payload class loader lets Parcel find the nested CREATOR from the class name
        // stored in the parcel. A null data written out comes back as null.
        data = in.readParcelable(QueryCmmdtyDetailInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryCmmdtyDetailInfoResult> CREATOR = new Parcelable.Creator<QueryCmmdtyDetailInfoResult>() {
        @Override
        public QueryCmmdtyDetailInfoResult createFromParcel(Parcel in) {
            return new QueryCmmdtyDetailInfoResult(in);
        }

        @Override
        public QueryCmmdtyDetailInfoResult[] newArray(int size) {
            return new QueryCmmdtyDetailInfoResult[size];
        }
    };

    public QueryCmmdtyDetailInfoData getData() {
        return data;
    }

    public void setData(QueryCmmdtyDetailInfoData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable stores the class name before the contents, which is what readParcelable
        // in the constructor relies on.
        dest.writeParcelable(data, flags);
    }
}
