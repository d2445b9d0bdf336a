package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

public class RebateBean {
    public static class DataBean {
    }
}
