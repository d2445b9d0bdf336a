package com.mivaro.mobile.user.receipt.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the receipt type query: the types to filter receipts by.
 */
public class ReceiptTypeResponse extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String receiptTypeCode;
        private String receiptTypeName;

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public String getReceiptTypeName() {
            return receiptTypeName;
        }
    }
}
