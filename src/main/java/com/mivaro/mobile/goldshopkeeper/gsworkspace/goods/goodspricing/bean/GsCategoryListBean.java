package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

public class GsCategoryListBean {
    public static class DataListBean {
    }
}
