/*
 * Request body for a paged recommendation query, holding the page number, the page size, the store
 * code and a shared-floor value, with plain getters and setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

public class RecommendRequestBean  {

    /**
     * 当前页码
     */
    private int pageNum;
    /**
     * 每页显示数量
     */
    private String pageSize;
    private String storeCode;
    private String sharedFloor;

    public int getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSharedFloor() {
        return sharedFloor;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * pageNum is an int and defaults to 0 when never set, while pageSize is a string and stays
     * null until set.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSharedFloor(String sharedFloor) {
        this.sharedFloor = sharedFloor;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
