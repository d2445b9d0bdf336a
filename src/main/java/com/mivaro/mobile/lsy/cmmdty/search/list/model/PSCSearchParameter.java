/*
 * Bundles the inputs of one search (search type, keyword, a second type and keyword pair, category
 * code, sort, the down-category list and aaid) into a Parcelable so it can be passed between
 * Android components. Callers fill it through the setters. writeToParcel and the Parcel
 * constructor then flatten and rebuild it field by field, so the two must list the fields in
 * exactly the same order. Nothing is validated, so every field may stay null, and nulls come back
 * as null after the round trip.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.ArrayList;

/**
 * 搜索参数的封装
 */

public class PSCSearchParameter implements Parcelable {
    private String searchType;// 搜索类型 0查询类搜索/1导购类搜索(如新错款)/2营销导购类搜索/3加价购导购/4运费险
    private String keyword;//关键词
    private String zsSearchType;
    private String zskeyWord;
    private String categoryCode;//类别
    private String sort;//排序
    /**
     * The setter stores the caller's list reference as it is. The list is parceled as a typed
     * list, so each element is rebuilt through DownCategoryListBean.CREATOR on the receiving side.
     */
    private ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> cateList;
    private String aaid;

    public PSCSearchParameter() {

    }

    public String getAaid() {
        return aaid;
    }

    public ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> getCateList() {
        return cateList;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSort() {
        return sort;
    }

    public String getZsSearchType() {
        return zsSearchType;
    }

    public String getZskeyWord() {
        return zskeyWord;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setCateList(ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> cateList) {
        this.cateList = cateList;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setZsSearchType(String zsSearchType) {
        this.zsSearchType = zsSearchType;
    }

    public void setZskeyWord(String zskeyWord) {
        this.zskeyWord = zskeyWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchType);
        dest.writeString(this.keyword);
        dest.writeString(this.zsSearchType);
        dest.writeString(this.zskeyWord);
        dest.writeString(this.categoryCode);
        dest.writeString(this.sort);
        // A null list is written as a -1 marker, which createTypedArrayList turns back into null
        // rather than into an empty list.
        dest.writeTypedList(this.cateList);
        dest.writeString(this.aaid);
    }

    /**
     * Reads in the order writeToParcel wrote: six strings, the category list, then aaid. A new
     * field must be inserted at the same position in both methods, or every later field is read
     * into the wrong member.
     */
    protected PSCSearchParameter(Parcel in) {
        this.searchType = in.readString();
        this.keyword = in.readString();
        this.zsSearchType = in.readString();
        this.zskeyWord = in.readString();
        this.categoryCode = in.readString();
        this.sort = in.readString();
        this.cateList = in.createTypedArrayList(PSCCategoryModel.DataBean.DownCategoryListBean.CREATOR);
        this.aaid = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * instances taken from an Intent or Bundle.
     */
    public static final Creator<PSCSearchParameter> CREATOR = new Creator<PSCSearchParameter>() {
        @Override
        public PSCSearchParameter createFromParcel(Parcel source) {
            return new PSCSearchParameter(source);
        }

        @Override
        public PSCSearchParameter[] newArray(int size) {
            return new PSCSearchParameter[size];
        }
    };
}
