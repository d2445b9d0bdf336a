/*
 * BaseResult subclass carrying a QueryMemberData that can be passed between components as a
 * Parcelable.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryMemberResult extends BaseResult implements Parcelable{

    /**
     * Package-private, so classes in the same package can assign it without setData.
     */
    QueryMemberData data;

    public QueryMemberData getData() {
        return data;
    }

    public void setData(QueryMemberData data) {
        this.data = data;
    }

    /**
     * Only data is restored here; anything held by BaseResult is neither read nor written by this
     * class's parcel code.
     */
    protected QueryMemberResult(Parcel in) {
        data = in.readParcelable(QueryMemberData.class.getClassLoader());
    }

    public static final Creator<QueryMemberResult> CREATOR = new Creator<QueryMemberResult>() {
        @Override
        public QueryMemberResult createFromParcel(Parcel in) {
            return new QueryMemberResult(in);
        }

        @Override
        public QueryMemberResult[] newArray(int size) {
            return new QueryMemberResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor above, and the two must change together.
        dest.writeParcelable(data, flags);
    }
}
