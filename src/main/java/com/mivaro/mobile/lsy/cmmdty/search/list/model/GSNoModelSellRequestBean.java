/*
 * Holds paging and ordering parameters for a listing request, expanding one numeric sort code into
 * three separate order flags. setSort sets exactly one flag to "1" or "0" and clears the other two
 * to "". pageNum starts at 1, is advanced by pageNumPlus and is reset by resetPageNum.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

public class GSNoModelSellRequestBean {
    /**
     * 销量降序排序（1：降序；0：升序）
     */
    String orderBySalesNum;
    /**
     * 销售额降序排序（1：降序；0：升序）
     */
    String orderBySalesMoney;
    /**
     * 毛利率降序排序（1：降序；0：升序）
     */
    String orderByGrossMargin;
    /**
     * 页码
     */
    int pageNum = 1;
    /**
     * 页大小
     */
    String pageSize = "10";
    /**
     * 品类code
     */
    private String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Null until setSort receives a recognised code; after that it holds either a flag or an empty
     * string.
     */
    public String getOrderBySalesNum() {
        return orderBySalesNum;
    }

    public void setOrderBySalesNum(String orderBySalesNum) {
        this.orderBySalesNum = orderBySalesNum;
    }

    public String getOrderBySalesMoney() {
        return orderBySalesMoney;
    }

    public void setOrderBySalesMoney(String orderBySalesMoney) {
        this.orderBySalesMoney = orderBySalesMoney;
    }

    public String getOrderByGrossMargin() {
        return orderByGrossMargin;
    }

    public void setOrderByGrossMargin(String orderByGrossMargin) {
        this.orderByGrossMargin = orderByGrossMargin;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void resetPageNum() {
        this.pageNum = 1;
    }

    /**
     * Codes pair up per field, with odd codes setting "1" and even codes setting "0". For example,
     * setSort("4") sets orderBySalesMoney to "0" and the other two to "". A null or unknown code
     * such as "7" leaves all three untouched, keeping any earlier choice.
     */
    public void setSort(String sort) {
        if ("1".equals(sort)) {
            orderBySalesNum = "1";
            orderBySalesMoney = "";
            orderByGrossMargin = "";
        } else if ("2".equals(sort)) {
            orderBySalesNum = "0";
            orderBySalesMoney = "";
            orderByGrossMargin = "";
        } else if ("3".equals(sort)) {
            orderBySalesNum = "";
            orderBySalesMoney = "1";
            orderByGrossMargin = "";
        } else if ("4".equals(sort)) {
            orderBySalesNum = "";
            orderBySalesMoney = "0";
            orderByGrossMargin = "";
        } else if ("5".equals(sort)) {
            orderBySalesNum = "";
            orderBySalesMoney = "";
            orderByGrossMargin = "1";
        } else if ("6".equals(sort)) {
            orderBySalesNum = "";
            orderBySalesMoney = "";
            orderByGrossMargin = "0";
        }

    }

    /**
     * Pre-increments, so from pageNum 3 it sets and returns 4.
     */
    public int pageNumPlus(){
        return ++pageNum;
    }

}
