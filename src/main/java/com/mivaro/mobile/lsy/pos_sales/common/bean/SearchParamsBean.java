/*
 * Holds the parameters of one product search (keyword, search mode, sort order, page,
 * configuration, authorized category, price range and filter indexes) and carries them between
 * Android components as a Parcelable. Callers fill it through the setters. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Apart from the filter list and the reWrite flag, every value is kept as
 * a string, so page numbers and prices are neither checked nor converted here.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述:     基础搜索参数
 */
public class SearchParamsBean implements Parcelable {

    /**
     * Starts as "0" for a new instance, but an instance rebuilt from a Parcel takes whatever value
     * was written, including null.
     */
    private String searchType = "0";//查询类型  0-全量搜索 1-对标搜索 2-同款搜索
    private String searchText;//搜索关键字
    private String sort;//排序类型 0-默认排序 1-按价格低到高 2-按价格高到低
    /**
     * Kept as a string and never incremented here, so moving to another page means the caller sets
     * a new value.
     */
    private String pageNum;//页数
    private String configType;//配置类型 0-操作配置，同品商品排序、调价临时加减权 1-商品，以商品标识吊牌 2-活动，以智慧吊牌标识
    private String configValue;//配置变量，“100，200”或“吊牌id”,或活动id
    private String cateName;//受权分类带出的分类名
    private String cateCode;//受权分类带出的分类编码
    private String labelList;//店员设置的吊牌列表
    /**
     * Both price bounds are plain strings and nothing here compares them, so a lowest price above
     * the highest passes through unchanged.
     */
    private String lowestPrice;//价格区间  起始价格
    private String highestPrice;//价格区间  结束价格
    /**
     * A null list survives a Parcel round trip as null, because createStringArrayList returns null
     * for a list written as null.
     */
    private List<String> filterList;//筛选条件，是下标集
    /**
     * Defaults to true for a new instance and is flattened as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean reWrite = true;//关键字筛选 true：没找到推荐关键字  false：关键字搜索无结果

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

    public List<String> getFilterList() {
        return filterList;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public String getLabelList() {
        return labelList;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getPageNum() {
        return pageNum;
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

    public void setFilterList(List<String> filterList) {
        this.filterList = filterList;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setReWrite(boolean reWrite) {
        this.reWrite = reWrite;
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

    @Override
    public String toString() {
        // Debug text covering every field except reWrite; filterList is printed through the list's
        // own toString.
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
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written in a fixed sequence that the Parcel constructor reads back one for
        // one. Adding, removing or reordering a write without the matching read shifts every later
        // field.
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
        dest.writeByte(this.reWrite ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by CREATOR. The field defaults above are overwritten by the values read, so searchType
     * and reWrite take the sender's values.
     */
    protected SearchParamsBean(Parcel in) {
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
        // Any nonzero byte reads back as true, so the 1 and 0 written for true and false
        // round-trip exactly.
        this.reWrite = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays when arrays of this bean are parceled.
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
