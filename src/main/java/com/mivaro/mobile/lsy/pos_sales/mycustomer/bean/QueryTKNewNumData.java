/*
 * Carries a single count of today's new customers, read from the JSON key todayNewCustNum and kept
 * as a String. Its Parcelable code writes and reads just that one string, so QueryTKNewNumResult
 * can nest it with writeParcelable and the platform can rebuild it through CREATOR.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 查询TK新顾客数量返回参数
 */
public class QueryTKNewNumData implements Parcelable {
    /**
     * Not parsed here; a missing key leaves it null, so callers should check it before converting
     * it to a number.
     */
    @SerializedName("todayNewCustNum")
    private String todayNewCustNum;

    public QueryTKNewNumData() {
    }


    public String getTodayNewCustNum() {
        return todayNewCustNum;
    }

    public QueryTKNewNumData setTodayNewCustNum(String todayNewCustNum) {
        this.todayNewCustNum = todayNewCustNum;
        return this;
    }

    @Override
    public String toString() {
        return "QueryTKNewNumData{" +
                "todayNewCustNum='" + todayNewCustNum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.todayNewCustNum);
    }

    protected QueryTKNewNumData(Parcel in) {
        this.todayNewCustNum = in.readString();
    }

    public static final Parcelable.Creator<QueryTKNewNumData> CREATOR = new Parcelable.Creator<QueryTKNewNumData>() {
        @Override
        public QueryTKNewNumData createFromParcel(Parcel source) {
            return new QueryTKNewNumData(source);
        }

        @Override
        public QueryTKNewNumData[] newArray(int size) {
            return new QueryTKNewNumData[size];
        }
    };
}
