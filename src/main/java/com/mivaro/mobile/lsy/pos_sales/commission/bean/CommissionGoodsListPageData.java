/*
 * Records the commission goods list's query state: selected category, search text, current page
 * and filter, plus a flag marking whether the list content has changed. Setters return this for
 * chaining, and pageIndexAdd advances the page for the next load. It is Parcelable so the state
 * can be passed between components or saved.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionGoodsListPageData implements Parcelable {
    private QueryCommissionCategoryData categoryData;
    private String searchContent;
    /**
     * Starts at 0 unless set, with no lower or upper bound checked anywhere in this class.
     */
    private int currentPage;
    private CommissionGoodsFilterData filterData;
    //记录列表数据内容是否已发生改变
    private boolean pageDataChanged;

    public CommissionGoodsListPageData() {
    }

    public QueryCommissionCategoryData getCategoryData() {
        return categoryData;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public CommissionGoodsFilterData getFilterData() {
        return filterData;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public boolean isPageDataChanged() {
        return pageDataChanged;
    }

    /**
     * Increments in place, e.g. 1 becomes 2, without comparing against any total page count.
     */
    public void pageIndexAdd() {
        this.currentPage++;
    }

    public CommissionGoodsListPageData setCategoryData(QueryCommissionCategoryData categoryData) {
        this.categoryData = categoryData;
        return this;
    }

    public CommissionGoodsListPageData setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public CommissionGoodsListPageData setFilterData(CommissionGoodsFilterData filterData) {
        this.filterData = filterData;
        return this;
    }

    public CommissionGoodsListPageData setPageDataChanged(boolean pageDataChanged) {
        this.pageDataChanged = pageDataChanged;
        return this;
    }

    public CommissionGoodsListPageData setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        return this;
    }

    @Override
    public String toString() {
        return "CommissionGoodsListPageData{" +
                "categoryData=" + categoryData +
                ", currentPage=" + currentPage +
                ", filterData=" + filterData +
                ", SearchContent='" + searchContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes category, page, filter and search text in that order, which the parcel
        // constructor must follow; pageDataChanged is not written, so an instance rebuilt from a
        // parcel has it false.
        dest.writeParcelable(this.categoryData, flags);
        dest.writeInt(this.currentPage);
        dest.writeParcelable(this.filterData, flags);
        dest.writeString(this.searchContent);
    }

    protected CommissionGoodsListPageData(Parcel in) {
        // Nested parcelables are read with their own class loader, and a null written by
        // writeParcelable comes back as null.
        this.categoryData = in.readParcelable(QueryCommissionCategoryData.class.getClassLoader());
        this.currentPage = in.readInt();
        this.filterData = in.readParcelable(CommissionGoodsFilterData.class.getClassLoader());
        this.searchContent = in.readString();
    }

    public static final Creator<CommissionGoodsListPageData> CREATOR = new Creator<CommissionGoodsListPageData>() {
        @Override
        public CommissionGoodsListPageData createFromParcel(Parcel source) {
            return new CommissionGoodsListPageData(source);
        }

        @Override
        public CommissionGoodsListPageData[] newArray(int size) {
            return new CommissionGoodsListPageData[size];
        }
    };
}
