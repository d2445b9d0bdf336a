/*
 * Carries the query for the favourite-goods and arrival-notice list requests, which
 * GoodsAttentionRepository passes whole to their tasks: member, store, city and business-unit
 * codes, a keyword, brand codes and paging.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean;

import java.util.List;

public class PurchaseFavoriteGoodsListParams {
    /**
     * The brand list is stored by reference, so later changes to the caller's list show through
     * this object.
     */
    private List<String> brandCodes;
    private String buCode;
    private String cityCode;
    private String keyword;
    private String memberId;
    /**
     * pageNum and pageSize default to 0 when never set, and nothing here checks their range, so
     * callers must set both before the object is sent.
     */
    private int pageNum;
    private int pageSize;
    private String storeCode;

    public List<String> getBrandCodes() {
        return brandCodes;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBrandCodes(List<String> brandCodes) {
        this.brandCodes = brandCodes;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
