/*
 * Holds a search result bundle: the search text, a corrected keyword, a rewritten suggestion word,
 * and lists of brands, fields and products. No parsing code is present; the bundle travels as a
 * Parcelable. writeToParcel writes the three strings and then the three lists with writeList, and
 * the Parcel constructor reads them back in the same order. Each list is read into a new
 * ArrayList, so a list written as null arrives as an empty list rather than null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlatformDataListBean implements Parcelable {

    /**
     * searchText :
     * brandList : []
     * fieldList : []
     * productList : []
     */

    private String searchText;
    //纠错关键词
    private String correctedWord;
    //改写后的联想词
    private String reWritedWord;
    /**
     * writeList and readList handle each element through writeValue and readValue, so each element
     * type must be one a Parcel can write, such as a Parcelable.
     */
    private List<BrandListBean> brandList;
    private List<FieldListBean> fieldList;
    private List<ProductListBean> productList;

    public PlatformDataListBean() {
    }


    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public String getCorrectedWord() {
        return correctedWord;
    }

    public List<FieldListBean> getFieldList() {
        return fieldList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getReWritedWord() {
        return reWritedWord;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public void setCorrectedWord(String correctedWord) {
        this.correctedWord = correctedWord;
    }

    public void setFieldList(List<FieldListBean> fieldList) {
        this.fieldList = fieldList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setReWritedWord(String reWritedWord) {
        this.reWritedWord = reWritedWord;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Leaves out correctedWord and reWritedWord.
     */
    @Override
    public String toString() {
        return "PlatformDataListBean{" +
                "searchText='" + searchText + '\'' +
                ", brandList=" + brandList +
                ", fieldList=" + fieldList +
                ", productList=" + productList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes searchText, correctedWord, reWritedWord and then the three lists, in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchText);
        dest.writeString(this.correctedWord);
        dest.writeString(this.reWritedWord);
        dest.writeList(this.brandList);
        dest.writeList(this.fieldList);
        dest.writeList(this.productList);
    }

    /**
     * Each list is created before readList fills it, and the element class loader lets the
     * elements be rebuilt from the class names writeValue stored. The read order must stay the
     * same as writeToParcel.
     */
    protected PlatformDataListBean(Parcel in) {
        this.searchText = in.readString();
        this.correctedWord = in.readString();
        this.reWritedWord = in.readString();
        this.brandList = new ArrayList<BrandListBean>();
        in.readList(this.brandList, BrandListBean.class.getClassLoader());
        this.fieldList = new ArrayList<FieldListBean>();
        in.readList(this.fieldList, FieldListBean.class.getClassLoader());
        this.productList = new ArrayList<ProductListBean>();
        in.readList(this.productList, ProductListBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild the bundle from a Parcel.
     */
    public static final Creator<PlatformDataListBean> CREATOR = new Creator<PlatformDataListBean>() {
        @Override
        public PlatformDataListBean createFromParcel(Parcel source) {
            return new PlatformDataListBean(source);
        }

        @Override
        public PlatformDataListBean[] newArray(int size) {
            return new PlatformDataListBean[size];
        }
    };
}
