/*
 * Response model for an order list: it extends BaseRespBean with a data object holding one page of
 * orders and the reported totals. Unlike the coupon result, no @SerializedName annotations appear,
 * so a reflection-based JSON mapper would use the field names themselves as keys. The page totals
 * here are Strings, not ints. Each entry is a flat row of order, goods, supplier and employee
 * fields, with amounts kept as text, plus one boolean.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Description:订单列表
 *
 */
public class SNOrderListBean extends BaseRespBean{

    /**
     * Null when the response carries no data object, and the list can only be reached through it.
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
         * Counts are text, so a missing key gives null rather than 0, and paging logic must parse
         * them, for example Integer.parseInt("3") giving 3, while guarding against null or
         * non-numeric values.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Null if absent, and nothing here ties its size to totalCount.
         */
        private List<DataListBean> dataList;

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
         * One order row, with single goods, supplier and employee values stored beside the order
         * fields, so each row pairs one order with one goods code and name.
         */
        public static class DataListBean {
            private String omsOrderCode;
            private String orderStatus;
            private String custVendee;
            private String empName;
            /**
             * rebateFlag and rebateAmount are independent strings; nothing here checks that an
             * amount is present only when the flag is set.
             */
            private String rebateFlag;
            private String rebateAmount;
            /**
             * amt, payAmount and totalAmount are three separate text amounts, and none is computed
             * from the others in this class.
             */
            private String amt;
            private String payAmount;
            private String quantity;
            private String goodsCode;
            private String goodsName;
            private String supplierName;
            private String supplierCode;
            private String placeTime;
            private String totalAmount;
            /**
             * Stored as given, with no URL checks.
             */
            private String imageUrl;
            /**
             * Primitive boolean that starts false. Its accessors follow the bean convention for a
             * property named last (isLast and setLast), while a field-based mapper such as Gson
             * would match the key isLast.
             */
            private boolean isLast;

            public String getOmsOrderCode() {
                return omsOrderCode;
            }

            public void setOmsOrderCode(String omsOrderCode) {
                this.omsOrderCode = omsOrderCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getCustVendee() {
                return custVendee;
            }

            public void setCustVendee(String custVendee) {
                this.custVendee = custVendee;
            }

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public String getRebateFlag() {
                return rebateFlag;
            }

            public void setRebateFlag(String rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public String getPlaceTime() {
                return placeTime;
            }

            public void setPlaceTime(String placeTime) {
                this.placeTime = placeTime;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public boolean isLast() {
                return isLast;
            }

            public void setLast(boolean last) {
                isLast = last;
            }
        }
    }
}
