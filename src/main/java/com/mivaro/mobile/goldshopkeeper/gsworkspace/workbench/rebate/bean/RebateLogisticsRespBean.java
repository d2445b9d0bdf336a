package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

public class RebateLogisticsRespBean {
    public static class DataBean {
        public static class LogisticsListBean {
        }
    }
}
