/*
 * One page of coupons, carried inside CouponResp.data. Unlike the other responses it does not
 * extend BaseRespBean; it holds only the coupon list and two counts.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import java.util.List;

/**
 * @class CouponListResp 优惠券列表返回值
 */
public class CouponListResp{
    private List<CouponBean> dataList;
    /**
     * These counts are primitive ints, so an absent count reads as 0 rather than null.
     */
    private int totalCount;
    private int totalPageCount;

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
