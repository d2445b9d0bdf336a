/*
 * Holds a list response body: the entries in dataList as CouponBean objects, plus totalCount and
 * totalPageCount as plain ints that stay 0 when never set. StoreResp wraps it as its data field.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean;

import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;

import java.util.List;

public class StoreListResp {
    private int totalCount;

    private int totalPageCount;

    private List<CouponBean> dataList;

    public List<CouponBean> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<CouponBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
