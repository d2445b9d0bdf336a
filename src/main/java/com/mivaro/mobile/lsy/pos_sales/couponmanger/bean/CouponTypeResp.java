package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

public class CouponTypeResp {

    public static class DataBean {
    }
}
