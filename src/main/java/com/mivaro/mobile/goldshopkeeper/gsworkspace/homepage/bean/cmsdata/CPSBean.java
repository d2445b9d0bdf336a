package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

public class CPSBean {
    public static class DataBean {
    }
}
