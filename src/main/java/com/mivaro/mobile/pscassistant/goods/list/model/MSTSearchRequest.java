/*
 * Holds the parameters of a goods search, all as strings. type and sort start at "0" and pageSize
 * at "10", while searchText, searchCate, pageNumber, cusNo and scanCode start null. Nothing checks
 * that the numeric fields hold numbers.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

/*
 * 商品搜索请求参数
 */
public class MSTSearchRequest {

    /**
     * 搜索内容
     */
    private String searchText;

    /**
     * 类目
     */
    private String searchCate;

    /**
     * 类型
     */
    private String type = "0";

    /**
     * 排序
     */
    private String sort = "0";

    /**
     * 页码
     */
    private String pageNumber;

    /**
     * 每页数据量
     */
    private String pageSize = "10";

    /**
     * 商家编码
     */
    private String cusNo;

    /**
     * 扫码内容
     */
    private String scanCode;

    public String getCusNo() {
        return cusNo;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getScanCode() {
        return scanCode;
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

    /**
     * pageNumber has no default, so it stays null unless this is called. The value is stored
     * exactly as given, for example "1".
     */
    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Replaces the default "10"; passing null clears it rather than restoring the default.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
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
