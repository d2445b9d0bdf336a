/*
 * Wraps a share-detail payload in a result that extends BaseResult and passes it through a Parcel.
 * The outer object first lets BaseResult write its part and then writes the nested
 * QueryShareDetailData. That nested object in turn writes its seven public strings in a fixed
 * order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: {queryShareDetail接口返回实体}<br>
 *
 */
public class QueryShareDetailResult extends BaseResult implements Parcelable {

    public QueryShareDetailData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the data, or a null marker when data is
        // null. In the null case readParcelable returns null.
        dest.writeParcelable(this.data, flags);
    }

    protected QueryShareDetailResult(Parcel in) {
        // The nested class's loader is passed so that the stored class name resolves to
        // QueryShareDetailData.
        this.data = in.readParcelable(QueryShareDetailData.class.getClassLoader());
    }

    public static final Creator<QueryShareDetailResult> CREATOR = new Creator<QueryShareDetailResult>() {
        @Override
        public QueryShareDetailResult createFromParcel(Parcel source) {
            return new QueryShareDetailResult(source);
        }

        @Override
        public QueryShareDetailResult[] newArray(int size) {
            return new QueryShareDetailResult[size];
        }
    };

    /**
     * The fields are public and are written in declaration order. The Parcel constructor reads
     * them in that same order, so a new field must be added at the same position in both.
     */
    public static class QueryShareDetailData implements Parcelable {
        public String body;
        public String goodsPicture;
        public String orderNo;
        public String payAmount;
        public String quantity;
        public String url;
        public String o2oPayPageUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.body);
            dest.writeString(this.goodsPicture);
            dest.writeString(this.orderNo);
            dest.writeString(this.payAmount);
            dest.writeString(this.quantity);
            dest.writeString(this.url);
            dest.writeString(this.o2oPayPageUrl);
        }

        protected QueryShareDetailData(Parcel in) {
            this.body = in.readString();
            this.goodsPicture = in.readString();
            this.orderNo = in.readString();
            this.payAmount = in.readString();
            this.quantity = in.readString();
            this.url = in.readString();
            this.o2oPayPageUrl = in.readString();
        }

        public static final Creator<QueryShareDetailData> CREATOR = new Creator<QueryShareDetailData>() {
            @Override
            public QueryShareDetailData createFromParcel(Parcel source) {
                return new QueryShareDetailData(source);
            }

            @Override
            public QueryShareDetailData[] newArray(int size) {
                return new QueryShareDetailData[size];
            }
        };
    }

}
