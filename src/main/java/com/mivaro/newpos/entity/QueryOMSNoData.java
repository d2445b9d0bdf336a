/*
 * Carries a list of OMS order id strings and makes it Parcelable. writeToParcel writes the list
 * with writeStringList, and the Parcel constructor reads it back with createStringArrayList. As a
 * result, a null list comes back as null and an empty list comes back empty.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryOMSNoData implements Parcelable {
    private List<String> omsOrderIds;

    public List<String> getOmsOrderIds() {
        return omsOrderIds;
    }

    /**
     * Leaves omsOrderIds null until setOmsOrderIds is called.
     */
    public QueryOMSNoData() {
    }

    public void setOmsOrderIds(List<String> omsOrderIds) {
        this.omsOrderIds = omsOrderIds;
    }

    public static final Creator<QueryOMSNoData> CREATOR = new Creator<QueryOMSNoData>() {
        @Override
        public QueryOMSNoData createFromParcel(Parcel source) {
            return new QueryOMSNoData(source);
        }

        @Override
        public QueryOMSNoData[] newArray(int size) {
            return new QueryOMSNoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.omsOrderIds);
    }

    protected QueryOMSNoData(Parcel in) {
        this.omsOrderIds = in.createStringArrayList();
    }

}
