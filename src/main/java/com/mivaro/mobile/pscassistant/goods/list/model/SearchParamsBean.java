/*
 * Holds search criteria and passes them between Android components through Parcel: text, sort,
 * page, config pair, category, labels, a price range and a filter list. Every value except reWrite
 * is a String or a list of strings, so page numbers and prices stay as text. writeToParcel and the
 * protected Parcel constructor mirror each other, and CREATOR connects them for the framework.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchParamsBean implements Parcelable {
    /**
     * The no-arg constructor leaves searchType as "0" and reWrite as true. The Parcel constructor
     * replaces both with whatever was written.
     */
    private String searchType="0";
    private boolean reWrite=true;
    private String searchText;
    private String sort;
    private String pageNum;
    private String configType;
    private String configValue;
    private String cateName;
    private String cateCode;
    private String labelList;
    /**
     * lowestPrice and highestPrice are independent strings. Nothing here checks that lowestPrice
     * is not above highestPrice, or that either parses as a number.
     */
    private String lowestPrice;
    private String highestPrice;

    public SearchParamsBean() {
    }

    public String getCateCode() {
        return cateCode;
    }

    public String getCateName() {
        return cateName;
    }

    public String getConfigType() {
        return configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Stored as text, so moving to the next page means parsing, incrementing and storing back; for
     * example, "1" becomes "2".
     */
    public String getPageNum() {
        return pageNum;
    }

    public boolean isReWrite() {
        return reWrite;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setReWrite(boolean reWrite) {
        this.reWrite = reWrite;
    }

    public String getLabelList() {
        return labelList;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public List<String> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<String> filterList) {
        this.filterList = filterList;
    }

    /**
     * Declared after the accessors but parcelled last. writeStringList records a null list with a
     * marker and createStringArrayList reads it back as null, not as an empty list.
     */
    private List<String> filterList;
    /**
     * Prints twelve fields but leaves out reWrite, so logs do not show that flag.
     */
    @Override
    public String toString() {
        return "SearchParamsBean{" +
                "searchType='" + searchType + '\'' +
                ", searchText='" + searchText + '\'' +
                ", sort='" + sort + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", configType='" + configType + '\'' +
                ", configValue='" + configValue + '\'' +
                ", cateName='" + cateName + '\'' +
                ", cateCode='" + cateCode + '\'' +
                ", labelList='" + labelList + '\'' +
                ", lowestPrice='" + lowestPrice + '\'' +
                ", highestPrice='" + highestPrice + '\'' +
                ", filterList=" + filterList +
                '}';
    }

    @Override
    public int describeContents() {
        // Nothing written contains file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The write order is reWrite, then eleven strings, then filterList. The Parcel constructor
     * must mirror it exactly, or values shift between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a single byte, 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte(this.reWrite ? (byte) 1 : (byte) 0);
        dest.writeString(this.searchType);
        dest.writeString(this.searchText);
        dest.writeString(this.sort);
        dest.writeString(this.pageNum);
        dest.writeString(this.configType);
        dest.writeString(this.configValue);
        dest.writeString(this.cateName);
        dest.writeString(this.cateCode);
        dest.writeString(this.labelList);
        dest.writeString(this.lowestPrice);
        dest.writeString(this.highestPrice);
        dest.writeStringList(this.filterList);
    }

    /**
     * Reached through CREATOR. For example, if searchType was set to null before writing, it is
     * written as a null string and comes back as null, not "0".
     */
    protected SearchParamsBean(Parcel in) {
        this.reWrite = in.readByte() != 0;
        this.searchType = in.readString();
        this.searchText = in.readString();
        this.sort = in.readString();
        this.pageNum = in.readString();
        this.configType = in.readString();
        this.configValue = in.readString();
        this.cateName = in.readString();
        this.cateCode = in.readString();
        this.labelList = in.readString();
        this.lowestPrice = in.readString();
        this.highestPrice = in.readString();
        this.filterList = in.createStringArrayList();
    }

    /**
     * The framework looks this up by the exact name CREATOR when it unparcels by class, for
     * example when reading the object back out of an Intent extra.
     */
    public static final Creator<SearchParamsBean> CREATOR = new Creator<SearchParamsBean>() {
        @Override
        public SearchParamsBean createFromParcel(Parcel source) {
            return new SearchParamsBean(source);
        }

        @Override
        public SearchParamsBean[] newArray(int size) {
            return new SearchParamsBean[size];
        }
    };
}
