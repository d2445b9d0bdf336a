/*
 * Holds one page of order items for freight invoicing: the response wraps a DataBean with int page
 * counts and a list of OrderListForInvoiceDtosBean rows. Each row has the same field names as
 * CShopInvoiceItemBean, but unitPrice here is a String while quantity remains a double, so code
 * moving values between the two must convert. A row's omsOrderItemNo and freight have the same
 * names and types as the two constructor arguments of CheckFreightInvoiceBean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class FreightInvoiceListRespBean extends BaseRespBean {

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
         * Ints default to 0 when never set, so a page with no counts reads as zero items and zero
         * pages.
         */
        private int totalCount;
        private int totalPageCount;
        /**
         * Row list as given; may be null, and the getter hands back the stored reference.
         */
        private List<OrderListForInvoiceDtosBean> dataList;

        public List<OrderListForInvoiceDtosBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<OrderListForInvoiceDtosBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One order line in the freight list; discount, freight, totalPrice and unitPrice are
         * text, and only quantity is numeric.
         */
        public static class OrderListForInvoiceDtosBean {

            private String cmmdtyCode;
            private String cmmdtyName;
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
             * Defaults to 0.0 if never set, and as a double it can hold fractional quantities such
             * as 1.5.
             */
            private double quantity;
            private String supplierCode;
            private String totalPrice;
            /**
             * Text, unlike the double unitPrice in CShopInvoiceItemBean; for example "9.90" must
             * be parsed before multiplying by quantity.
             */
            private String unitPrice;
            private String wholesalerCode;
            /**
             * Null when no image addresses were set.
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

            public String getDiscount() {
                return discount;
            }

            public String getFreight() {
                return freight;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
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

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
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

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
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

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }
        }
    }
}
