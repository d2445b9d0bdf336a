/*
 * Parcelable wrapper that carries one QueryMemberData between Android components. The only
 * constructor reads from a Parcel, so its reads must stay in step with writeToParcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryMemberBean implements Parcelable{
    private QueryMemberData data;

    protected QueryMemberBean(Parcel in) {
        // Reading with QueryMemberData's class loader pairs with writeParcelable below; a null
        // data is written and read back as null.
        data = in.readParcelable(QueryMemberData.class.getClassLoader());
    }

    public QueryMemberData getData() {
        return data;
    }

    public void setData(QueryMemberData data) {
        this.data = data;
    }

    public static final Creator<QueryMemberBean> CREATOR = new Creator<QueryMemberBean>() {
        @Override
        public QueryMemberBean createFromParcel(Parcel in) {
            return new QueryMemberBean(in);
        }

        @Override
        public QueryMemberBean[] newArray(int size) {
            return new QueryMemberBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
