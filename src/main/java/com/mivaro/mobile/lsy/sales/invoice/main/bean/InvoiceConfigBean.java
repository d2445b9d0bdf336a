package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class InvoiceConfigBean extends BaseRespBean {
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
