package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

public class ReNewWxacodeRespBean {
    public static class DataBean {
    }
}
