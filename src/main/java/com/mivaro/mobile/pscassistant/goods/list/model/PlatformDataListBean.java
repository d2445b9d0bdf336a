/*
 * Carries platform search list results between Android components as a Parcelable. It holds the
 * search text, the corrected and rewritten words, and brand, field and product lists.
 * writeToParcel flattens the fields into a Parcel. The protected Parcel constructor, reached
 * through CREATOR, rebuilds them in the same sequence.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlatformDataListBean implements Parcelable {

    private String searchText;
    private String reWritedWord;
    private String correctedWord;
    private List<BrandListBean> brandList;
    private List<ProductListBean> productList;
    private List<FieldListBean> fieldList;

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
     * Shows searchText and the three lists, calling each element's toString, but leaves out
     * correctedWord and reWritedWord.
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

    /**
     * Returning 0 reports that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: searchText,
        // correctedWord, reWritedWord, brandList, fieldList, productList.
        dest.writeString(this.searchText);
        dest.writeString(this.correctedWord);
        dest.writeString(this.reWritedWord);
        // writeList writes each element through Parcel.writeValue, so every element must be a type
        // Parcel can write, such as a Parcelable or Serializable, or writing fails with an
        // exception.
        dest.writeList(this.brandList);
        dest.writeList(this.fieldList);
        dest.writeList(this.productList);
    }

    protected PlatformDataListBean(Parcel in) {
        this.searchText = in.readString();
        this.correctedWord = in.readString();
        this.reWritedWord = in.readString();
        // Fresh lists are created before reading, so after unparceling the three list fields are
        // never null, unlike a bean from the no-arg constructor.
        this.brandList = new ArrayList();
        // Passing the element class's loader lets readList resolve the classes of the stored
        // elements while rebuilding them.
        in.readList(this.brandList, BrandListBean.class.getClassLoader());
        this.fieldList = new ArrayList();
        in.readList(this.fieldList, FieldListBean.class.getClassLoader());
        this.productList = new ArrayList();
        in.readList(this.productList, ProductListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild the bean from a Parcel.
     * newArray returns an array of nulls of the requested size.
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
