/*
 * Holds an order record query result: a code, a message and a DataBean whose list contains
 * ListBean invoice entries, all as strings. The classes only store values and compute nothing;
 * unset references are null and unset counts are 0. DataBean's accessors use different names from
 * its fields, which matters for any code that works by property name.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class PSCInvoiceOrderMainRecordResp {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalCount;
        private int totalPageCount;
        private List<ListBean> dataList;

        /**
         * Reads totalCount even though the accessor is named getTotal, so under JavaBeans naming
         * the property is called total while the field is totalCount.
         */
        public int getTotal() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns dataList itself, not a copy; by JavaBeans naming this exposes a property called
         * list, not dataList.
         */
        public List<ListBean> getList() {
            return dataList;
        }

        /**
         * Writes the totalCount field; setTotal and getTotal form the total pair, so there is no
         * accessor named after totalCount.
         */
        public void setTotal(int total) {
            this.totalCount = total;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public void setList(List<ListBean> list) {
            this.dataList = list;
        }

        /**
         * Every field is a String; invoiceStatus, invoiceStatusCode and invoiceStatusMsg are
         * stored independently, so nothing keeps the three consistent with each other.
         */
        public static class ListBean {
            /**
             * The amount is text, so it must be parsed before any arithmetic or numeric
             * comparison.
             */
            private String invoiceAmount;
            private String invoiceDesc;
            private String invoiceSerialNo;
            private String invoiceSn;
            private String invoiceStatus;
            private String invoiceStatusCode;
            private String invoiceStatusMsg;
            /**
             * invoiceTime is kept unparsed; no time format is checked here.
             */
            private String invoiceTime;
            private String invoiceType;

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getInvoiceDesc() {
                return invoiceDesc;
            }

            public String getInvoiceSerialNo() {
                return invoiceSerialNo;
            }

            public String getInvoiceSn() {
                return invoiceSn;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceStatusCode() {
                return invoiceStatusCode;
            }

            public String getInvoiceStatusMsg() {
                return invoiceStatusMsg;
            }

            public String getInvoiceTime() {
                return invoiceTime;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceAmount(String invoiceAmount) {
                this.invoiceAmount = invoiceAmount;
            }

            public void setInvoiceDesc(String invoiceDesc) {
                this.invoiceDesc = invoiceDesc;
            }

            public void setInvoiceSerialNo(String invoiceSerialNo) {
                this.invoiceSerialNo = invoiceSerialNo;
            }

            public void setInvoiceSn(String invoiceSn) {
                this.invoiceSn = invoiceSn;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceStatusCode(String invoiceStatusCode) {
                this.invoiceStatusCode = invoiceStatusCode;
            }

            public void setInvoiceStatusMsg(String invoiceStatusMsg) {
                this.invoiceStatusMsg = invoiceStatusMsg;
            }

            public void setInvoiceTime(String invoiceTime) {
                this.invoiceTime = invoiceTime;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }
        }
    }
}
