package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

public class MarketingOpenStatusBean {

    public static class DataBean {
    }
}
