package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean;

public class PurReturnListBean {
    public static class DataBean {
        public static class OrderListBean {
            public static class OrderItemListBean {
            }
        }
    }
}
