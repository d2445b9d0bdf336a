package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean;

public class GSgetheringDetailBean {
    public static class DataBean {
    }
}
