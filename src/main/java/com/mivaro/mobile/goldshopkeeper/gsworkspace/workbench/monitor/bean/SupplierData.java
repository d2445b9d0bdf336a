package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean;

public class SupplierData {
    public static class DataBean {
    }
}
