package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

public class GsBatchPriceListResp {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
