/*
 * Holds a detail response for a single entry. BaseRespBean carries the shared fields, and the
 * nested Data carries identifiers, product details, unit price, stock fee, quantity, creation
 * time, status and inCloudHouseFlag, all as Strings. Every member is a plain getter or setter, so
 * getData() is null until set and each field is null when absent. Unlike CompensatoryOwn, it
 * derives no label or flag from status and inCloudHouseFlag.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class DcOrderDetailBean extends BaseRespBean {

    /**
     * Outside this class the type reads as DcOrderDetailBean.Data, and callers must null-check it
     * before reading any of its fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer DcOrderDetailBean instance and
     * holds no reference to one.
     */
    public static class Data {
        private String dcOrderNo;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String distributorCode;
        private String supplierCode;
        private String omsOrderItemNo;
        private String orderNo;
        private String orderItemNo;
        private String b2cOrderNo;
        private String b2cItemNo;
        /**
         * Only unitPrice and stockFeeAmount are carried as money here. The loanAmount,
         * interestAmount and dcPrice fields found in CompensatoryOwn are absent, so code moving an
         * entry between the two types has no source for them.
         */
        private String unitPrice;
        private String imgUrl;
        private String stockFeeAmount;
        private String quantity;
        /**
         * Stored as raw text; nothing here parses or formats it.
         */
        private String createTime;
        /**
         * Has the same names as CompensatoryOwn's status and inCloudHouseFlag, but neither is
         * interpreted here; any code, or null, is returned exactly as set.
         */
        private String status;
        private String inCloudHouseFlag;

        public String getB2cItemNo() {
            return b2cItemNo;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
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

        public String getDcOrderNo() {
            return dcOrderNo;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInCloudHouseFlag() {
            return inCloudHouseFlag;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Quantity comes back as text, so counting or totalling needs the caller to parse it.
         */
        public String getQuantity() {
            return quantity;
        }

        public String getStatus() {
            return status;
        }

        public String getStockFeeAmount() {
            return stockFeeAmount;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setB2cItemNo(String b2cItemNo) {
            this.b2cItemNo = b2cItemNo;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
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

        public void setDcOrderNo(String dcOrderNo) {
            this.dcOrderNo = dcOrderNo;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInCloudHouseFlag(String inCloudHouseFlag) {
            this.inCloudHouseFlag = inCloudHouseFlag;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStockFeeAmount(String stockFeeAmount) {
            this.stockFeeAmount = stockFeeAmount;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
