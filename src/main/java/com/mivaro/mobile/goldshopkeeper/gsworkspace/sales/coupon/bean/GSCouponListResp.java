package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import java.util.List;

/**
* One page of the store's coupons.
*/
public class GSCouponListResp {
    private int totalPageCount;
    private List<GSCouponBean> dataList;

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<GSCouponBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GSCouponBean> dataList) {
        this.dataList = dataList;
    }
}
