package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean;

public class GSCouponBean {
    public static class DataBean {
    }
}
