package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class InvoiceConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String detailTip;
        private String listTip;

        public String getDetailTip() {
            return detailTip;
        }

        public String getListTip() {
            return listTip;
        }

    }
}
