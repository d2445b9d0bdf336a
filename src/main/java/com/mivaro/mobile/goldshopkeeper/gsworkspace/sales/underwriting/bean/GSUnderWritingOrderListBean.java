package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

public class GSUnderWritingOrderListBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
