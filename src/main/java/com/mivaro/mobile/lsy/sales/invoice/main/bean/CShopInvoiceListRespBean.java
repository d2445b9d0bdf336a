/*
 * Holds a paged list of order items for shop invoicing: the response wraps one
 * CShopInvoiceListBean, which carries the page counts and a list of CShopInvoiceItemBean rows.
 * Every class only stores and returns values through getters and setters, with no checks, copies
 * or derived fields, so any parsing of counts or prices is left to callers. Here the counts are
 * Strings, unlike the int counts in the freight list and order record responses, and quantity and
 * unitPrice are doubles while the other amounts stay Strings.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CShopInvoiceListRespBean extends BaseRespBean{

    /**
     * Null until setData is called, so callers reading getData().getDataList() must handle a
     * response that carries no data.
     */
    private CShopInvoiceListBean data;

    public CShopInvoiceListBean getData() {
        return data;
    }

    public void setData(CShopInvoiceListBean data) {
        this.data = data;
    }

    /**
     * Page envelope whose totalCount and totalPageCount arrive as text, so a caller comparing
     * pages must parse them, e.g. "3" becomes 3, and Integer.parseInt throws on a null or
     * non-numeric value.
     */
    public static class CShopInvoiceListBean {

        private String totalCount;
        private String totalPageCount;
        /**
         * The list is stored and returned as the same reference, so changes made through
         * getDataList show up in this bean.
         */
        private List<CShopInvoiceItemBean> dataList;

        public List<CShopInvoiceItemBean> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CShopInvoiceItemBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One order line; discount, freight and totalPrice are text, while quantity and unitPrice are
     * primitive doubles.
     */
    public static class CShopInvoiceItemBean {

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
         * Primitive doubles default to 0.0 when never set, so an unset quantity cannot be told
         * apart from a real zero, and unlike the String fields it is never null.
         */
        private double quantity;
        private String supplierCode;
        private String totalPrice;
        private double unitPrice;
        private String wholesalerCode;
        /**
         * Null when no images were set; the getter returns the stored list itself.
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

        public double getUnitPrice() {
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

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }
    }
}
