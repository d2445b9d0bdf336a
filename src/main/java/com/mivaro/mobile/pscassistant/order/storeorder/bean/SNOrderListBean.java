/*
 * Models a paged order list in three nested levels. The outer class extends BaseRespBean and holds
 * one DataBean. DataBean carries the two totals and a list of DataListBean rows, and each row
 * describes one order line with supplier, goods, amounts and status. These classes only store
 * values through getters and setters, so a reader walks getData(), then getDataList(), then each
 * row's getters. Every level can be null until it is set. Counts and money fields are Strings, so
 * any arithmetic or sorting needs parsing first.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SNOrderListBean extends BaseRespBean {

    /**
     * Null until setData is called, so callers must check it before reaching the inner list.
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
         * Both totals are text. A page number can be compared with totalPageCount only after
         * parsing, for example "3" parses to 3 pages.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * The setter stores the given list reference and the getter returns the same one, so a
         * change made through either holder is seen by both.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One row of the list. Every field except isLast is a String and is null until set.
         */
        public static class DataListBean {

            private String rebateFlag;
            private String rebateAmount;
            private String cpsRebateFlag;
            private String supplierName;
            /**
             * A primitive boolean, so it is false until setLast(true) runs. Its accessors follow
             * bean naming for a property called last (isLast() and setLast()), not getIsLast().
             */
            private boolean isLast;
            private String supplierCode;
            private String totalAmount;
            private String omsOrderCode;
            private String placeTime;
            private String orderStatus;
            /**
             * Like totalAmount and rebateAmount, this is text and must be parsed before any sum or
             * comparison.
             */
            private String payAmount;
            private String goodsName;
            private String amt;
            private String custVendee;
            private String empName;
            private String imageUrl;
            private String goodsCode;
            private String quantity;

            public String getAmt() {
                return amt;
            }

            public String getCpsRebateFlag() {
                return cpsRebateFlag;
            }

            public String getCustVendee() {
                return custVendee;
            }

            public String getEmpName() {
                return empName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOmsOrderCode() {
                return omsOrderCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPlaceTime() {
                return placeTime;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public String getRebateFlag() {
                return rebateFlag;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public boolean isLast() {
                return isLast;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public void setCpsRebateFlag(String cpsRebateFlag) {
                this.cpsRebateFlag = cpsRebateFlag;
            }

            public void setCustVendee(String custVendee) {
                this.custVendee = custVendee;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLast(boolean isLast) {
                this.isLast = isLast;
            }

            public void setOmsOrderCode(String omsOrderCode) {
                this.omsOrderCode = omsOrderCode;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setPlaceTime(String placeTime) {
                this.placeTime = placeTime;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public void setRebateFlag(String rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }

}
