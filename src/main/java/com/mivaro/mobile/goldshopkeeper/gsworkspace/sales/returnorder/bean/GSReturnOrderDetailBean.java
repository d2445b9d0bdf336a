package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean;

public class GSReturnOrderDetailBean {
    public static class DataBean {
        public static class OrderItemBean {
        }
        public static class PayInfoBean {
        }
        public static class ReturnRecordBean {
        }
    }
}
