/*
 * Models a newer invoice-confirm detail response. It has a code and msg envelope, a DataBean with
 * a total price and an order count as strings, and a flat list of DataBeanItem lines. Each line
 * carries product, price, quantity, freight, discount, rebate and voucher fields. Gson's
 * SerializedName lets the line list be filled from either of two JSON keys. The nested classes are
 * static, so each can be created without an enclosing instance, e.g. new
 * PSCAffirmInvoiceDetailRespNew.DataBean().
 */
package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PSCAffirmInvoiceDetailRespNew {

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

    /**
     * allPrice and orderCount are both strings here, so a caller wanting numbers must parse them.
     * Nothing checks orderCount against the size of the list.
     */
    public static class DataBean {

        private String allPrice;
        private String orderCount;
        /**
         * Gson fills this field from whichever of the keys orderItemInvoices or
         * freightInvoiceResponseVos is present, so one class reads both response shapes. If both
         * keys appear, the one read later wins, and on serialization Gson writes
         * orderItemInvoices.
         */
        @SerializedName(value = "orderItemInvoices",alternate = "freightInvoiceResponseVos")
        private List<DataBeanItem> orderItemInvoices;

        public String getAllPrice() {
            return allPrice;
        }

        public String getOrderCount() {
            return orderCount;
        }

        /**
         * Returns the stored list itself, which is null when neither JSON key was present and
         * setOrderItemInvoices was never called.
         */
        public List<DataBeanItem> getOrderItemInvoices() {
            return orderItemInvoices;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setOrderItemInvoices(List<DataBeanItem> orderItemInvoices) {
            this.orderItemInvoices = orderItemInvoices;
        }

        /**
         * One line of the response. The mixed types matter to callers: quantity, unitPrice and
         * totalPrice are double, while freight, discount, rebatePrice and blueaVoucherMoney are
         * strings. An amount like "3.00" in freight must therefore be parsed before it is added to
         * totalPrice.
         */
        public static class DataBeanItem {

            private String cmmdtyCode;
            private String cmmdtyName;
            private String createTime;
            private String custNo;
            /**
             * desc1 and desc2 are free text, stored as received.
             */
            private String desc1;
            private String desc2;
            private String discount;
            private String freight;
            private String omsOrderItemNo;
            private String orderItemNo;
            /**
             * orderItemTargetType is a string this class never interprets; it defines no set of
             * allowed values.
             */
            private String orderItemTargetType;
            /**
             * A double, so fractional quantities such as 1.5 are kept; it reads 0.0 when absent.
             */
            private double quantity;
            private String supplierCode;
            /**
             * Stored as given, not derived. With quantity 2.0 and unitPrice 3.5, nothing here sets
             * totalPrice to 7.0.
             */
            private double totalPrice;
            private double unitPrice;
            private String wholesalerCode;
            private List<String> imageUrlList;
            /**
             * The voucher and rebate fields are plain strings; setting rebateFlag neither checks
             * nor changes rebatePrice.
             */
            private String blueaVoucher  ;
            private String blueaVoucherMoney  ;
            private String rebateFlag;
            private String rebatePrice;


            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            public String getRebateFlag() {
                return rebateFlag;
            }

            public void setRebateFlag(String rebateFlag) {
                this.rebateFlag = rebateFlag;
            }

            public String getRebatePrice() {
                return rebatePrice;
            }

            public void setRebatePrice(String rebatePrice) {
                this.rebatePrice = rebatePrice;
            }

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

            public String getDiscount() {
                return discount;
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

            public double getTotalPrice() {
                return totalPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            /**
             * Returns the stored list, not a copy, and null when it is absent.
             */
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

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * Takes a string, unlike the double price setters, so the value is kept exactly as
             * passed; "3.00" stays "3.00".
             */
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

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * Stores the value only; totalPrice is not recomputed when unitPrice or quantity
             * changes.
             */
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
