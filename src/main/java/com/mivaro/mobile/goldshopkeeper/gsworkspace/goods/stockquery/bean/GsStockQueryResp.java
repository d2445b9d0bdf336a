package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

public class GsStockQueryResp {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
