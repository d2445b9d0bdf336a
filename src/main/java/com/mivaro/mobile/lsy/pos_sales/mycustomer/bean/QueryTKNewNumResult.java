/*
 * Response envelope for the new-customer count. It extends BaseRespBean and adds the
 * QueryTKNewNumData found under the JSON key data. It is also Parcelable and nests data through
 * writeParcelable, so either a null or a filled value survives the round trip through CREATOR.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @Description 查询TK新顾客数量
 */
public class QueryTKNewNumResult extends BaseRespBean implements Parcelable {

    @SerializedName("data")
    private QueryTKNewNumData data;

    public QueryTKNewNumResult() {
    }

    public QueryTKNewNumData getData() {
        return data;
    }

    public QueryTKNewNumResult setData(QueryTKNewNumData data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "QueryTKNewNumResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name along with the object, so the reading side needs
        // a class loader that can find QueryTKNewNumData.
        dest.writeParcelable(this.data, flags);
    }

    protected QueryTKNewNumResult(Parcel in) {
        // Uses the data class's loader to resolve the class name that writeParcelable wrote; a
        // null written value reads back as null.
        this.data = in.readParcelable(QueryTKNewNumData.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryTKNewNumResult> CREATOR = new Parcelable.Creator<QueryTKNewNumResult>() {
        @Override
        public QueryTKNewNumResult createFromParcel(Parcel source) {
            return new QueryTKNewNumResult(source);
        }

        @Override
        public QueryTKNewNumResult[] newArray(int size) {
            return new QueryTKNewNumResult[size];
        }
    };
}
