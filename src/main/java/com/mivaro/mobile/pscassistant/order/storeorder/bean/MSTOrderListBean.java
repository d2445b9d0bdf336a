/*
 * Models a paged order-list response: the outer bean extends BaseRespBean and holds one Data, Data
 * holds the row list and two total fields, and each DataListBean row describes one ordered item
 * line. A reader goes from the response to Data, then to the list, then to each row's fields. All
 * counts, amounts and times are Strings and no field is initialized, so any arithmetic, sorting or
 * comparison needs parsing first and must handle null at every level.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @Description: 返回的数据结构
 */
public class MSTOrderListBean extends BaseRespBean {

    /**
     * Null until set; no default Data is created, so getData().getDataList() without a check
     * throws NullPointerException when data is absent.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MSTOrderListBean instance.
     */
    public static class Data {
        /**
         * May be null or empty, and nothing here tells the two apart, so a reader handles both
         * before iterating.
         */
        private List<DataListBean> dataList;
        /**
         * totalCount and totalPageCount are text, not numbers: Integer.parseInt turns "25" into 25
         * but throws NumberFormatException on null or non-digit text.
         */
        private String totalCount;
        private String totalPageCount;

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
         * One row of the list; every field is a String with a plain getter and setter and no
         * validation, so any value supplied, including null, passes through unchanged.
         */
        public static class DataListBean {
            private String address;
            private String cmmdtyCode;
            private String cmmdtyImage;
            private String cmmdtyName;
            private String customerName;
            private String distributorCode;
            private String memInCardNo;
            private String mobPhoneNum;
            /**
             * Nothing here enforces that orderItemId is unique across the list, so two rows with
             * the same id are both kept.
             */
            private String orderItemId;
            /**
             * orderTime, payTime and pickTime are plain text with no format checked; comparing
             * them as Strings orders them correctly only if every value uses one fixed-width
             * layout.
             */
            private String orderTime;
            private String orderType;
            private String payTime;
            private String pickTime;
            /**
             * price, rebateAmount and totalAmount are text too; parsing them with BigDecimal keeps
             * sums exact, whereas as doubles 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private String price;
            private String rebateAmount;
            /**
             * saleQty is text and needs the same parsing and null check as the totals before use
             * as a number.
             */
            private String saleQty;
            /**
             * settlementStatus and orderType hold codes whose allowed values are not defined here,
             * so compare them as text with equals.
             */
            private String settlementStatus;
            private String supplierCode;
            private String totalAmount;
            private String userCode;
            private String userName;

            public String getAddress() {
                return address;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyImage() {
                return cmmdtyImage;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getMemInCardNo() {
                return memInCardNo;
            }

            public String getMobPhoneNum() {
                return mobPhoneNum;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPickTime() {
                return pickTime;
            }

            public String getPrice() {
                return price;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public String getSaleQty() {
                return saleQty;
            }

            public String getSettlementStatus() {
                return settlementStatus;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyImage(String cmmdtyImage) {
                this.cmmdtyImage = cmmdtyImage;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setMemInCardNo(String memInCardNo) {
                this.memInCardNo = memInCardNo;
            }

            public void setMobPhoneNum(String mobPhoneNum) {
                this.mobPhoneNum = mobPhoneNum;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPickTime(String pickTime) {
                this.pickTime = pickTime;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public void setSaleQty(String saleQty) {
                this.saleQty = saleQty;
            }

            public void setSettlementStatus(String settlementStatus) {
                this.settlementStatus = settlementStatus;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
