package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean;

public class GSqureyBlueAListResp {
    public static class DataBean {
        public static class SupplierVoucherListBean {
        }
    }
}
