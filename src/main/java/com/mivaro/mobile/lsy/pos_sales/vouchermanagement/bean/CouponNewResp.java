/*
 * Response envelope for the coupon list request: status and message come from BaseRespBean, and
 * the activity comes from data.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CouponNewResp extends BaseRespBean {
    private CouponListNewResp data;


    public CouponListNewResp getData() {
        return data;
    }

    public void setData(CouponListNewResp data) {
        this.data = data;
    }
}
