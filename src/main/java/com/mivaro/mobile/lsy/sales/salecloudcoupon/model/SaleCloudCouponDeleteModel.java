package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SaleCloudCouponDeleteModel extends BaseRespBean {
    private String data;

    public String getData() {
        return data;
    }

}
