package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean;

public class ChanelListBean {
    public static class DataBean {
    }
}
