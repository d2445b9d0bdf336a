package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean;

public class GsBrandListNewBean {
    public static class DataBean {
    }
}
