/*
 * Query parameters for one page of the coupon list, optionally filtered by store, member and
 * coupon status. Every field is a string and none is checked or given a default here.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

/**
 * 云销券列表的请求参数
 */
public class SaleCloudCouponRequest {

    /**
     * The field name pageNum is the key read through both getPageNum and getPageNumber.
     */
    private String pageNum;// 请求第几页
    private String pageSize;// 每页多少条
    private String storeCode; //门店编码
    private String memberId; //会员编码
    private String status;// 券的状态


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // pageNum 的另一组访问方法
    public String getPageNumber() {
        return pageNum;
    }

    /**
     * setPageNum and setPageNumber write the same field, so whichever is called last decides the
     * page requested.
     */
    public void setPageNumber(String pageNum) {
        this.pageNum = pageNum;
    }

}
