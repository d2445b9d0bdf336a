/*
 * Holds a paged result of order items in three nested levels: the outer object carries a code, a
 * message and a DataBean; DataBean carries two counts and the item list;
 * OrderListForInvoiceDtosBean describes one item. Every member is a plain getter or setter, so the
 * classes only store what they are given and compute nothing. Unset references stay null and unset
 * numbers stay 0, so a reader walking from getData() down to an item's fields has to check each
 * level for null.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class PSCInvoiceOrderMainListRespNew {

    /**
     * Both status fields are kept as raw strings; the class neither checks nor interprets them, so
     * deciding whether a response succeeded is left to the caller.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called, so getData().getDataList() throws a NullPointerException on an
     * object that was never filled.
     */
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

        /**
         * Both counts are ints that default to 0 and are set separately from dataList; nothing
         * keeps them consistent, so totalCount 25 next to a dataList of 10 items is stored exactly
         * as given.
         */
        private int totalCount;
        private int totalPageCount;
        private List<OrderListForInvoiceDtosBean> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this DataBean.
         */
        public List<OrderListForInvoiceDtosBean> getDataList() {
            return dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public void setDataList(List<OrderListForInvoiceDtosBean> dataList) {
            this.dataList = dataList;
        }

        public static class OrderListForInvoiceDtosBean {

            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * createTime is an unparsed string; no date format is enforced here.
             */
            private String createTime;
            private String custNo;
            private String desc1;
            private String desc2;
            private String discount;
            private String freight;
            private String omsOrderItemNo;
            private String orderItemNo;
            private String orderItemTargetType;
            /**
             * quantity and unitPrice are doubles that read 0.0 when unset, while freight and
             * totalPrice are strings; multiplying unitPrice 4.5 by quantity 2.0 gives the double
             * 9.0 directly, but a string amount can only enter such arithmetic after it is parsed.
             */
            private double quantity;
            private String supplierCode;
            private String totalPrice;
            private double unitPrice;
            private String wholesalerCode;
            /**
             * Null until setImageUrlList is called; the getter hands back this same list object,
             * so callers share it with the bean.
             */
            private List<String> imageUrlList;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCustNo() {
                return custNo;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            public String getFreight() {
                return freight;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderItemTargetType() {
                return orderItemTargetType;
            }

            public double getQuantity() {
                return quantity;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCustNo(String custNo) {
                this.custNo = custNo;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            public void setDesc2(String desc2) {
                this.desc2 = desc2;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderItemTargetType(String orderItemTargetType) {
                this.orderItemTargetType = orderItemTargetType;
            }

            public void setQuantity(double quantity) {
                this.quantity = quantity;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }
        }
    }
}
