package com.mivaro.mobile.lsy.sales.invoice.order.bean;

public class PSCAffirmInvoiceResultResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String failMsg;

        public String getFailMsg() {
            return failMsg;
        }

    }
}
