/*
 * Base response whose data field holds one page of coupons, a CouponListResp with its list and
 * counts.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 优惠券列表返回值
 */
public class CouponResp extends BaseRespBean {
    private CouponListResp data;

    public CouponListResp getData() {
        return data;
    }

    public void setData(CouponListResp data) {
        this.data = data;
    }
}
