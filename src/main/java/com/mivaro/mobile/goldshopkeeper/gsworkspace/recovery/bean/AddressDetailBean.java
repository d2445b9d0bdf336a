package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

public class AddressDetailBean {
    public static class DataBean {
    }
}
