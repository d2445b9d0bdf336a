/*
 * Holds one page of AfterDealRowData rows together with total, pageSize and currentPage, and can
 * travel in a Parcel. Parceling nests: the rows list is written first, with each row flattening
 * its own commodities and nodes. The three ints follow in a fixed order, which the Parcel
 * constructor reads back the same way.
 */
package com.mivaro.newpos.entity.returnwarn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryAfterDealListData implements Parcelable {
    public QueryAfterDealListData() {
    }

    private List<AfterDealRowData> rows;
    /**
     * Only ever set from outside; nothing here checks it against rows.size() or the page values.
     */
    private int total;
    private int pageSize;
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<AfterDealRowData> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<AfterDealRowData> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Rows print through List.toString. AfterDealRowData does not override toString, so each
        // row shows as its class name and hash.
        return "Data [rows=" + rows + ", total=" + total + ", pageSize=" + pageSize + ", currentPage="
                + currentPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rows come first, then the three ints; the Parcel constructor reads in this same order.
        dest.writeTypedList(this.rows);
        dest.writeInt(this.total);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.currentPage);
    }

    protected QueryAfterDealListData(Parcel in) {
        // Each row is rebuilt through AfterDealRowData.CREATOR, which in turn rebuilds that row's
        // nested lists.
        this.rows = in.createTypedArrayList(AfterDealRowData.CREATOR);
        this.total = in.readInt();
        this.pageSize = in.readInt();
        this.currentPage = in.readInt();
    }

    public static final Creator<QueryAfterDealListData> CREATOR = new Creator<QueryAfterDealListData>() {
        @Override
        public QueryAfterDealListData createFromParcel(Parcel source) {
            return new QueryAfterDealListData(source);
        }

        @Override
        public QueryAfterDealListData[] newArray(int size) {
            return new QueryAfterDealListData[size];
        }
    };
}
