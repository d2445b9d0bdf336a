/*
 * Holds the parsed body of a verification detail response: VerificationDetail wraps one DataBean
 * that describes a single goods item and has only getters and setters. Twelve of its fields share
 * names with fields of CutPriceGoods, while successTime, chargeOffStatus and billId appear only
 * here; every field is a String. DataBean declares neither Parcelable nor Serializable, so, unlike
 * CutPriceGoods, it cannot be written into a Parcel as it stands.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class VerificationDetail extends BaseRespBean {

    /**
     * Null until set or parsed, so check getData() first.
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
         * No defaults: any key missing from the response leaves its field null.
         */
        private String cmmdtyName;
        private String snCmmdtyCode;
        private String distributorCode;
        private String activityInventory;
        private String merchantCode;
        /**
         * Kept as an unparsed string in whatever format the response sent.
         */
        private String successTime;
        /**
         * No code values for this status are defined here; compare it as text, like the status
         * fields of the other beans.
         */
        private String chargeOffStatus;
        private String floorPrice;
        private String originalPrice;
        private String cmmdtyId;
        private String storeCode;
        /**
         * CutPriceGoods uses a field of this name in obtainOnlyId, but DataBean has no such helper
         * and no giftCode field, so a type "2" item here cannot yield the identifier that method
         * would pick.
         */
        private String cmmdtyType;
        private String goodsCode;
        private String imageUrl;
        /**
         * This field appears in no other bean of this package and has no logic attached.
         */
        private String billId;

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getActivityInventory() {
            return activityInventory;
        }

        public void setActivityInventory(String activityInventory) {
            this.activityInventory = activityInventory;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public String getChargeOffStatus() {
            return chargeOffStatus;
        }

        public void setChargeOffStatus(String chargeOffStatus) {
            this.chargeOffStatus = chargeOffStatus;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getCmmdtyId() {
            return cmmdtyId;
        }

        public void setCmmdtyId(String cmmdtyId) {
            this.cmmdtyId = cmmdtyId;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }
    }
}
