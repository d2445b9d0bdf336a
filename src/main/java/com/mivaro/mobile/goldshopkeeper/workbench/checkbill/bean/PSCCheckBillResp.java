/*
 * Holds a paged list response: data wraps the rows of the current page together with the page
 * number, the total row count and the page count. No getter here substitutes for null, so each
 * String field and dataList can come back null and callers must check them. The three counters are
 * primitive ints, so an unset one reads as 0. Only the row type DataBean declares Serializable, so
 * a single row can be written with Java serialization and passed along on its own.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PSCCheckBillResp extends BaseRespBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Rows of the current page only, not of the whole result; it is null if the field was
         * never set.
         */
        private List<DataBean> dataList;
        /**
         * Primitive ints default to 0 when unset, so page, total or totalPageCount reading 0 can
         * mean either missing data or a real zero.
         */
        private int page;
        private int total;
        private int totalPageCount;

        public List<DataBean> getDataList() {
            return dataList;
        }

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataBean> dataList) {
            this.dataList = dataList;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Static, so a serialized row carries no hidden reference to the page object that held it.
         * Because every field is a String, nothing else is needed for its fields to serialize.
         */
        public static class DataBean implements Serializable {

            /**
             * Amount and date fields are kept as the text received, so comparing, sorting or
             * summing them needs parsing first, and a null value must be handled before that.
             */
            private String bankTransAmount;
            private String createTime;
            private String merchantCode;
            private String mrchNo;
            private String outDate;
            private String payCode;
            private String payName;
            private String status;
            private String transAmount;
            private String transDate;
            private String url;


            public String getBankTransAmount() {
                return bankTransAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getMrchNo() {
                return mrchNo;
            }

            public String getOutDate() {
                return outDate;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayName() {
                return payName;
            }

            public String getStatus() {
                return status;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public String getTransDate() {
                return transDate;
            }

            public String getUrl() {
                return url;
            }

            public void setBankTransAmount(String bankTransAmount) {
                this.bankTransAmount = bankTransAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMrchNo(String mrchNo) {
                this.mrchNo = mrchNo;
            }

            public void setOutDate(String outDate) {
                this.outDate = outDate;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
