/*
 * Holds a paged response listing invoice records. The outer bean holds one Data, and Data holds
 * the page count and a list of InvoiceInfoBean rows; each row holds a time, amount, number, status
 * and type, all as Strings.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PlatformMaintenanceCommissionRecordBean extends BaseRespBean implements Serializable {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Not static, so each Data is tied to an enclosing bean and can only be created through one,
     * for example outer.new Data(). Serializing a Data also writes that enclosing bean.
     */
    public class Data implements Serializable {

        public String totalPageCount;
        /**
         * Read and written by getInvoiceInfoList and setInvoiceInfoList, so code that works by
         * field name sees dataList while code that works by accessor name sees invoiceInfoList.
         */
        public List<InvoiceInfoBean> dataList;

        public List<InvoiceInfoBean> getInvoiceInfoList() {
            return dataList;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setInvoiceInfoList(List<InvoiceInfoBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * Static, unlike Data, so rows can be created without an outer instance.
     */
    public static class InvoiceInfoBean implements Serializable {

        public String createTime;
        public String invoiceAmount;
        public String invoiceNo;
        public String invoiceStatus;
        public String invoiceType;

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
