/*
 * Carries a search name and search type between Android components as a Parcelable. writeToParcel
 * writes the two strings in a fixed order and the Parcel constructor reads them back in that same
 * order; CREATOR calls that constructor to rebuild the bean.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchBean implements Parcelable {
    private String searchName;
    private String searchType;//搜索类型
    public String getSearchName() {
        return searchName;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both may be null; writeString and readString pass null through, so an unset field stays
        // null after the round trip.
        dest.writeString(this.searchName);
        dest.writeString(this.searchType);
    }

    public SearchBean() {
    }

    protected SearchBean(Parcel in) {
        this.searchName = in.readString();
        this.searchType = in.readString();
    }

    public static final Parcelable.Creator<SearchBean> CREATOR = new Parcelable.Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };
}
