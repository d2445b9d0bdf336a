package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

public class GSOrderDetailBean {
    public static class DataBean {
        public static class OrderItemBean {
            public static class PropertyBean {
            }
        }
    }
}
