package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

public class StreetInfo {
    public static class DataBean {
    }
}
