/*
 * Gathers the inputs of a product search in one mutable holder. It covers free text and search
 * type, a price range, category code and name, filter and label selections, page number, sort and
 * a configuration type/value pair. Every member is a plain accessor with no validation, so the
 * holder can be filled step by step and then read as a whole.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import java.util.List;

public class SMRSearchParamsBean {

    private String searchText;
    /**
     * The only field with a default: searchType starts as "0", while every other field starts as
     * null until set.
     */
    private String searchType = "0";
    /**
     * Both price bounds are strings and are not checked against each other, so a lowest of "500"
     * with a highest of "100" is stored as is.
     */
    private String lowestPrice;
    private String highestPrice;
    private String cateCode;
    private String cateName;
    /**
     * filterList is a list, while labelList is a single string. setFilterList keeps the caller's
     * list reference, so later changes to that list show through getFilterList.
     */
    private List<String> filterList;
    private String pageNum;
    private String sort;
    private String configType;
    private String configValue;
    private String labelList;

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

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
