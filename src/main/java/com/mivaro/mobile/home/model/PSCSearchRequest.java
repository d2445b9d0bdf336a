/*
 * Carries search parameters as plain strings with getters and setters. pageSize starts as "10",
 * and sort and type start as "0".
 */
package com.mivaro.mobile.home.model;

public class PSCSearchRequest {

    private String cusNo;
    /**
     * Has no default, unlike pageSize, so getPageNumber returns null until it is set.
     */
    private String pageNumber;
    private String pageSize = "10";
    private String searchCate;
    private String searchText;
    private String sort = "0";
    private String type = "0";

    public String getCusNo() {
        return cusNo;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchCate() {
        return searchCate;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchCate(String searchCate) {
        this.searchCate = searchCate;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

}
