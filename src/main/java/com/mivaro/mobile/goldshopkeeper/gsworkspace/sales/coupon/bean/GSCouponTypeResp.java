package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

public class GSCouponTypeResp {
    public static class DataBean {
    }
}
