/*
 * Holds one page of monthly settlement invoices: the response wraps a DataBean with a String page
 * count and a list of DataListBean rows. Unlike the other list responses it has no totalCount
 * field, so only the number of pages is available.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MonthSettlementInvoiceListBean extends BaseRespBean{

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Page count as text; parse it before comparing with a page index, e.g. "2" becomes 2, and
         * a null value must be handled first.
         */
        private String totalPageCount;
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One invoice row with creation time, amount, number, status and type, all kept as the
         * text given with no parsing.
         */
        public static class DataListBean {

            private String createTime;
            private String invoiceAmount;
            private String invoiceNo;
            private String invoiceStatus;
            private String invoiceType;


            public String getCreateTime() {
                return createTime;
            }

            public String getInvoiceAmount() {
                return invoiceAmount;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setInvoiceAmount(String invoiceAmount) {
                this.invoiceAmount = invoiceAmount;
            }

            public void setInvoiceNo(String invoiceNo) {
                this.invoiceNo = invoiceNo;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }
        }
    }
}
