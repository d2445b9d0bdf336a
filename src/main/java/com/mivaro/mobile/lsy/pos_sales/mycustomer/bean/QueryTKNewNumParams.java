/*
 * Request parameters for the new-customer count query: a single store code, serialized under the
 * JSON key storeCode, on top of BaseParams. The class is also Parcelable and writes and reads only
 * storeCode, so it can be passed between components as is.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * @Description 查询TK新顾客数量请求参数
 */
public class QueryTKNewNumParams extends BaseParams implements Parcelable {

    @SerializedName("storeCode")
    private String storeCode;

    public QueryTKNewNumParams() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns this so the parameter object can be built in one chained expression.
     */
    public QueryTKNewNumParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "QueryTKNewNumParams{" +
                "storeCode='" + storeCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back as the sole string.
        dest.writeString(this.storeCode);
    }

    protected QueryTKNewNumParams(Parcel in) {
        this.storeCode = in.readString();
    }

    public static final Parcelable.Creator<QueryTKNewNumParams> CREATOR = new Parcelable.Creator<QueryTKNewNumParams>() {
        @Override
        public QueryTKNewNumParams createFromParcel(Parcel source) {
            return new QueryTKNewNumParams(source);
        }

        @Override
        public QueryTKNewNumParams[] newArray(int size) {
            return new QueryTKNewNumParams[size];
        }
    };

    /**
     * Returns a constant string for the BaseParams hook; the value does not depend on storeCode.
     */
    @Override
    public String getPrefix() {
        return "QueryTKNewNum";
    }
}
