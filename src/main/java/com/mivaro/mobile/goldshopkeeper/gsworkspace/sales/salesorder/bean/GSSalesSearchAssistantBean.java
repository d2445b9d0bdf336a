package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

public class GSSalesSearchAssistantBean {
    public static class DataBean {
    }
}
