package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply with today's coupon income, as an amount text.
 */
public class GetCouponTodayIncomeResp extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }
}
