/*
 * Holds the filter and paging values for the goods list request: four strings and two page ints,
 * each set through a plain setter with no checks.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

/**
 * 描述：商品到货提醒列表的请求参数
 */

public class ArrivalNoticeGoodsListParams {

    private String buCode;
    private String storeCode;
    private String keyword;
    private String memberId;
    /**
     * Both ints start at 0, and nothing here enforces a first page number or a positive size, so
     * an unset value stays 0.
     */
    private int pageNum;
    private int pageSize;

    public String getBuCode() {
        return buCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
