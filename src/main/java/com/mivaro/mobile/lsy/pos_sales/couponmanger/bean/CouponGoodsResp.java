/*
 * Response wrapper whose data field holds one promoted product, a CouponSingleGoodsBean, on top of
 * the base response fields.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 优惠券推广商品返回值
 */
public class CouponGoodsResp extends BaseRespBean {
    private CouponSingleGoodsBean data;

    public CouponSingleGoodsBean getData() {
        return data;
    }

    public void setData(CouponSingleGoodsBean data) {
        this.data = data;
    }
}
