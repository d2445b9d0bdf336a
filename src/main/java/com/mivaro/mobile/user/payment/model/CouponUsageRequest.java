package com.mivaro.mobile.user.payment.model;

/**
 * Query of a store's coupon usage, one page at a time.
 */
public class CouponUsageRequest {

    private String storeCode;
    private String pageNumber;
    private String pageSize;

    public String getStoreCode() {
        return storeCode;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }
}
