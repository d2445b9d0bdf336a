/*
 * Response wrapper for the coupon list request; its data holds a GSCouponListResp and stays null
 * until setData is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 优惠券列表返回的bean类
 */
public class GSCouponResp extends BaseRespBean {
    private GSCouponListResp data;

    public GSCouponListResp getData() {
        return data;
    }

    public void setData(GSCouponListResp data) {
        this.data = data;
    }
}
