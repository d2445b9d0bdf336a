/*
 * Models a paged list of monthly bill lines. The response's data gives the bill date, the total
 * record and page counts, and one page of DataListBean rows. The counts arrive as strings, so a
 * caller paging through results must parse totalPageCount and decide when to stop asking for more.
 * Each row carries order identifiers at several levels, commodity and supplier details, storage
 * dates and charges, all as text. Only the commodity name getter puts an empty string in place of
 * null; every other getter can return null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MonthBillDetailBean extends BaseRespBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String billDate;
        /**
         * Kept as text; Integer.parseInt would throw on null or non-numeric input, so callers that
         * parse it need a guard.
         */
        private String totalCount;
        /**
         * Nothing in this class records which page the current dataList belongs to, so the
         * requester has to track that itself.
         */
        private String totalPageCount;
        /**
         * Holds only the rows of the current response; whoever collects the rows has to append
         * later pages.
         */
        private List<DataListBean> dataList;

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Static nested, so rows can be built without an enclosing Data instance, and a mapper can
         * create them by reflection through the implicit no-argument constructor.
         */
        public static class DataListBean {

            /**
             * Three order id/item pairs (b2bOrderId/b2bOrderItemId, omsOrderNo/omsOrderItemNo,
             * orderNo/orderItemNo) are stored independently; no code here checks that they refer
             * to the same order.
             */
            private String b2bOrderId;
            private String b2bOrderItemId;
            private String b2bOrderTime;
            private String cmmdtyName;
            private String merchantCode;
            private String omsOrderItemNo;
            private String omsOrderNo;
            private String orderItemNo;
            private String orderNo;
            /**
             * Dates in this row are plain strings in whatever format the source used; parsing them
             * and handling time zones are left to the caller.
             */
            private String putInStorageDate;
            private String snCmmdtyCd;
            private String statementDate;
            /**
             * Charge and unit price are both text; nothing here checks that the charge matches the
             * price or any quantity.
             */
            private String storageCharge;
            private String storagePrice;
            private String storeCode;
            private String supplierCode;
            private String supplierName;

            public String getB2bOrderId() {
                return b2bOrderId;
            }

            public void setB2bOrderId(String b2bOrderId) {
                this.b2bOrderId = b2bOrderId;
            }

            public String getB2bOrderItemId() {
                return b2bOrderItemId;
            }

            public void setB2bOrderItemId(String b2bOrderItemId) {
                this.b2bOrderItemId = b2bOrderItemId;
            }

            public String getB2bOrderTime() {
                return b2bOrderTime;
            }

            public void setB2bOrderTime(String b2bOrderTime) {
                this.b2bOrderTime = b2bOrderTime;
            }

            /**
             * Returns "" instead of null, so callers can use the name without a null check. For
             * example, a row with no name yields "" with length 0, while a named row returns its
             * value unchanged. The field itself can still be null.
             */
            public String getCmmdtyName() {
                return cmmdtyName == null ? "" : cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getPutInStorageDate() {
                return putInStorageDate;
            }

            public void setPutInStorageDate(String putInStorageDate) {
                this.putInStorageDate = putInStorageDate;
            }

            public String getSnCmmdtyCd() {
                return snCmmdtyCd;
            }

            public void setSnCmmdtyCd(String snCmmdtyCd) {
                this.snCmmdtyCd = snCmmdtyCd;
            }

            public String getStatementDate() {
                return statementDate;
            }

            public void setStatementDate(String statementDate) {
                this.statementDate = statementDate;
            }

            public String getStorageCharge() {
                return storageCharge;
            }

            public void setStorageCharge(String storageCharge) {
                this.storageCharge = storageCharge;
            }

            public String getStoragePrice() {
                return storagePrice;
            }

            public void setStoragePrice(String storagePrice) {
                this.storagePrice = storagePrice;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }
    }
}
