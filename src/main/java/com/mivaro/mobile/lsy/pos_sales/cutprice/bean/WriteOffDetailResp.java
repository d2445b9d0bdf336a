/*
 * Models the reply for the write-off page's goods detail: BaseRespBean gives the shared response
 * fields, and data holds one WriteOffDetail. That object carries bill, goods, price, supplier and
 * store values, all as strings. Besides plain accessors, WriteOffDetail offers isAvailable, its
 * only derived value, which reads chargeOffStatus. Prices and quantity stay as text, so any
 * arithmetic needs parsing, and a null or non-numeric value is the caller's to handle.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 核销页商品详情数据
 */
public class WriteOffDetailResp extends BaseRespBean {
    /**
     * A single detail object, not a list. It is null until setData is called, so getData can
     * return null.
     */
    private WriteOffDetail data;

    public WriteOffDetail getData() {
        return data;
    }

    public void setData(WriteOffDetail data) {
        this.data = data;
    }

    public static class WriteOffDetail{
        private String activityId;
        private String billId;
        /**
         * Raw status code; isAvailable is the only method here that interprets it.
         */
        private String chargeOffStatus;
        private String cmmdtyId;
        private String cmmdtyName;
        private String cmmdtyType;
        private String distributorCode;
        private String distributorName;
        /**
         * floorPrice and originalPrice are both text, so comparing them needs numeric parsing. As
         * strings, "100" sorts before "99", so a string comparison would give the wrong answer for
         * a floor of 99 and an original of 100.
         */
        private String floorPrice;
        private String goodsCode;
        private String imageUrl;
        private String locationCode;
        private String merchantCode;
        private String originalPrice;
        /**
         * Kept as a string, so a value such as "2" must be parsed before it can be used as a
         * count.
         */
        private String quantity;
        private String snCmmdtyCode;
        /**
         * startUser and storeCode share names and type with fields of WriteOffCreateOrderParams
         * and WriteOffModifyInstallTimeParams, so they can be copied straight across.
         */
        private String startUser;
        private String storageCode;
        private String storeCode;
        private String successTime;
        private String supplierCode;
        private String supplierName;

        /**
         * Returns true only when chargeOffStatus is exactly "1". TextUtils.equals accepts null, so
         * a missing status gives false rather than an exception. Values such as " 1" or "01" also
         * give false because no trimming or numeric parsing is done.
         */
        public boolean isAvailable(){
            return TextUtils.equals("1",getChargeOffStatus());
        }

        public String getActivityId() {
            return activityId;
        }

        public String getBillId() {
            return billId;
        }

        public String getChargeOffStatus() {
            return chargeOffStatus;
        }

        public String getCmmdtyId() {
            return cmmdtyId;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public String getStartUser() {
            return startUser;
        }

        public String getStorageCode() {
            return storageCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        /**
         * Like every setter in this class, it assigns the value as given, with no check, so a
         * later call simply overwrites the earlier value.
         */
        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setChargeOffStatus(String chargeOffStatus) {
            this.chargeOffStatus = chargeOffStatus;
        }

        public void setCmmdtyId(String cmmdtyId) {
            this.cmmdtyId = cmmdtyId;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public void setStartUser(String startUser) {
            this.startUser = startUser;
        }

        public void setStorageCode(String storageCode) {
            this.storageCode = storageCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }
}
