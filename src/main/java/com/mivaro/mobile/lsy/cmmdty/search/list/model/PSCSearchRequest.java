/*
 * Holds the state of a search-list request and carries it across components as a Parcelable. That
 * state covers the customer, search text, category, paging, sort, search type, market and
 * distribution codes, label and price filters, and the server's spelling-correction result.
 * pageNumPlus advances paging one page at a time. resetSearchData and clearFilterData return
 * paging and filters to their starting values, and the getters expose each value. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 搜索页面请求的参数封装
 */
public class PSCSearchRequest implements Parcelable{
    private String cusNo;//客户编码
    private String searchText;//搜索文本
    private String searchCate;//搜索的类别
    /**
     * Starts at 1, not 0. Besides setPageNum, only pageNumPlus, reSetPageNum and resetSearchData
     * change it.
     */
    private int pageNum = 1;//当前页
    /**
     * Both page sizes are kept as strings and passed through unparsed. resetSearchData restores
     * the defaults "10" and "5".
     */
    private String pageSize = "10";//杂货单页每页数量
    private String pageOrderSize = "5"; //指货单页每页加载的商品数量
    private String sort = "1";//排序   1.综合排序  2:单品收益高 3.单品收益低
    private String type="0";//0查询类搜索/1导购类搜索(如新错款)/2无结果搜索
    private String wholesalerName = "";// 批发市场名称
    private String distributorCode = "";//配送中心编码
    private String configType;//除了搜索页，营销的也需要应用这套逻辑，区分不同的顶部样式
    private String categoryCode;//指定搜索类别，加入到购物车后回调使用，类别变更后重置为null
    private String labelList;//标签筛选id列表，英文逗号隔开
    /**
     * Null until set and "" after clearFilterData, so both values occur as the unset state for
     * lowPrice and highPrice.
     */
    private String lowPrice;	//筛选的最低价，起始为0，无上限
    private String highPrice;	//	筛选的最高价，起始为0，无上限。均为0时无限制
    private String reWriteCorrectWord;  //接受服务端返回的纠正搜索关键字
    /**
     * The default of 2 is what lets getCorrectSearchText prefer reWriteCorrectWord, as long as no
     * other value has been set.
     */
    private int reWrite=2;      //纠错词除去词类后是否为空  0-有词 1-无词  2-服务器返回无该值

    public PSCSearchRequest() {
    }

    /**
     * Mirrors writeToParcel: pageNum and reWrite are read with readInt, every other field with
     * readString, in the same sequence they were written.
     */
    protected PSCSearchRequest(Parcel in) {
        cusNo = in.readString();
        searchText = in.readString();
        searchCate = in.readString();
        pageNum = in.readInt();
        pageSize = in.readString();
        pageOrderSize = in.readString();
        sort = in.readString();
        type = in.readString();
        wholesalerName = in.readString();
        distributorCode = in.readString();
        configType = in.readString();
        categoryCode = in.readString();
        labelList = in.readString();
        lowPrice = in.readString();
        highPrice = in.readString();
        reWriteCorrectWord = in.readString();
        reWrite = in.readInt();
    }

    /**
     * Sets the three filter fields to empty strings rather than null. Search text, sort, type and
     * category are left untouched.
     */
    public void clearFilterData() {
        setLabelList("");
        setLowPrice("");
        setHighPrice("");
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getConfigType() {
        return configType;
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * 获取用户点击的纠错词，没有便返回原搜索词
     */
    public String getCorrectSearchText() {
        // Example: with reWrite 2 and reWriteCorrectWord "milk" it returns "milk". With reWrite 0
        // or 1 it returns searchText whatever the correction holds. It also returns searchText
        // with reWrite 2 when the GeneralUtils check rejects the correction word.
        return 2 == reWrite && GeneralUtils.isNotNullOrZeroLenght(reWriteCorrectWord)  ? reWriteCorrectWord : searchText;
    }

    public String getPageOrderSize() {
        return pageOrderSize;
    }

    public void setPageOrderSize(String pageOrderSize) {
        this.pageOrderSize = pageOrderSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Restores page 1 and the sizes "10" and "5", then clears the filters. searchText, sort, type,
     * categoryCode and the correction fields are kept, so a new query has to set those itself.
     */
    public void resetSearchData() {
        pageNum = 1;
        pageSize = "10";
        pageOrderSize = "5";
        clearFilterData();
    }

    /**
     * No upper bound is checked here.
     */
    public void pageNumPlus() {
        ++pageNum;
    }

    public void reSetPageNum() {
        pageNum = 1;
    }

    public String getSearchCate() {
        return searchCate;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setSearchCate(String searchCate) {
        this.searchCate = searchCate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }

    public String getCusNo() {
        return cusNo;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getLabelList() {
        return labelList;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getReWriteCorrectWord() {
        return reWriteCorrectWord;
    }

    public void setReWriteCorrectWord(String reWriteCorrectWord) {
        this.reWriteCorrectWord = reWriteCorrectWord;
    }

    public int getReWrite() {
        return reWrite;
    }

    public void setReWrite(int reWrite) {
        this.reWrite = reWrite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cusNo);
        dest.writeString(this.searchText);
        dest.writeString(this.searchCate);
        dest.writeInt(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.pageOrderSize);
        dest.writeString(this.sort);
        dest.writeString(this.type);
        dest.writeString(this.wholesalerName);
        dest.writeString(this.distributorCode);
        dest.writeString(this.configType);
        dest.writeString(this.categoryCode);
        dest.writeString(this.labelList);
        dest.writeString(this.lowPrice);
        dest.writeString(this.highPrice);
        dest.writeString(this.reWriteCorrectWord);
        dest.writeInt(this.reWrite);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; Android finds this field by its
     * name.
     */
    public static final Creator<PSCSearchRequest> CREATOR = new Creator<PSCSearchRequest>() {
        @Override
        public PSCSearchRequest createFromParcel(Parcel source) {
            return new PSCSearchRequest(source);
        }

        @Override
        public PSCSearchRequest[] newArray(int size) {
            return new PSCSearchRequest[size];
        }
    };
}
