/*
 * Request parameters for a paged recommendation query: store code, shared floor and page size as
 * strings, page number as an int.
 */
package com.mivaro.mobile.home.bean;

public class RecommendRequestBean {

    private String storeCode;
    private String sharedFloor;
    /**
     * An unset pageNum is 0, while the unset string fields stay null.
     */
    private int pageNum;
    private String pageSize;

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
