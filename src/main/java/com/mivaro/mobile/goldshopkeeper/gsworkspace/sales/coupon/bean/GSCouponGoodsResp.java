/*
 * Response wrapper whose data holds one GSCouponSingleGoodsBean for a coupon goods detail request;
 * data stays null until set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 优惠券商品详情返回bean类
 */
public class GSCouponGoodsResp extends BaseRespBean {
    private GSCouponSingleGoodsBean data;

    public GSCouponSingleGoodsBean getData() {
        return data;
    }

    public void setData(GSCouponSingleGoodsBean data) {
        this.data = data;
    }
}
