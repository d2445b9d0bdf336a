/*
 * Carries a monthly warehouse bill. The response's data holds a storage fee and a storage count as
 * text, plus a list of per-commodity detail rows. The summary and each row both use the names
 * storageFee and storageNum, but they live in separate classes, so changing one level leaves the
 * other as it is. No field is parsed or validated. Dates, fees, counts and free days all stay
 * strings exactly as received, and any missing value is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CloudWarehouseMonthBillDetailResp extends BaseRespBean{
    private CloudWarehouseMonthBillDetailData data;

    public CloudWarehouseMonthBillDetailData getData() {
        return data;
    }

    public void setData(CloudWarehouseMonthBillDetailData data) {
        this.data = data;
    }

    /**
     * Summary level; nothing checks that its storageFee or storageNum agree with the rows below
     * it.
     */
    public static class CloudWarehouseMonthBillDetailData {

        private String storageFee;
        private String storageNum;
        /**
         * Null when the source sends no rows at all; it is an empty list only when the source
         * sends an empty array.
         */
        private List<CloudWarehouseMonthBillDetail> warehouseBillingDetailVOs;

        public String getStorageFee() {
            return storageFee;
        }

        public String getStorageNum() {
            return storageNum;
        }

        public List<CloudWarehouseMonthBillDetail> getWarehouseBillingDetailVOs() {
            return warehouseBillingDetailVOs;
        }

        public void setStorageFee(String storageFee) {
            this.storageFee = storageFee;
        }

        public void setStorageNum(String storageNum) {
            this.storageNum = storageNum;
        }

        public void setWarehouseBillingDetailVOs(List<CloudWarehouseMonthBillDetail> warehouseBillingDetailVOs) {
            this.warehouseBillingDetailVOs = warehouseBillingDetailVOs;
        }
    }

    /**
     * A sibling of the data class rather than nested inside it, so its qualified name is
     * CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail.
     */
    public static class CloudWarehouseMonthBillDetail {
        private String billingDate;
        private String commodityCode;
        private String commodityName;
        private String commoditySource;
        /**
         * Text, not a number, so a caller comparing it against days in storage must parse it first
         * and handle null or blank.
         */
        private String freeDays;
        private String purchaseOrderLineNum;
        private String putInStorageDate;
        /**
         * 	规格
         */
        private String sizePieces;
        /**
         * Row-level fee kept as text; summing rows means parsing each one, and the caller has to
         * skip a null in any row or treat it as zero.
         */
        private String storageFee;
        private String storageNum;
        /**
         * 	单位
         */
        private String storageUnit;

        public String getBillingDate() {
            return billingDate;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommoditySource() {
            return commoditySource;
        }

        public String getFreeDays() {
            return freeDays;
        }

        public String getPurchaseOrderLineNum() {
            return purchaseOrderLineNum;
        }

        public String getPutInStorageDate() {
            return putInStorageDate;
        }

        public String getSizePieces() {
            return sizePieces;
        }

        public String getStorageFee() {
            return storageFee;
        }

        public String getStorageNum() {
            return storageNum;
        }

        public String getStorageUnit() {
            return storageUnit;
        }

        public void setBillingDate(String billingDate) {
            this.billingDate = billingDate;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setCommoditySource(String commoditySource) {
            this.commoditySource = commoditySource;
        }

        public void setFreeDays(String freeDays) {
            this.freeDays = freeDays;
        }

        public void setPurchaseOrderLineNum(String purchaseOrderLineNum) {
            this.purchaseOrderLineNum = purchaseOrderLineNum;
        }

        public void setPutInStorageDate(String putInStorageDate) {
            this.putInStorageDate = putInStorageDate;
        }

        public void setSizePieces(String sizePieces) {
            this.sizePieces = sizePieces;
        }

        public void setStorageFee(String storageFee) {
            this.storageFee = storageFee;
        }

        public void setStorageNum(String storageNum) {
            this.storageNum = storageNum;
        }

        public void setStorageUnit(String storageUnit) {
            this.storageUnit = storageUnit;
        }
    }
}
