package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

public class ExpressRespBean {
    public static class DataBean {
    }
}
