/*
 * Carries one overdue storage-deduction record inside a response that extends BaseRespBean. The
 * outer class adds a single nested data object, and that nested class holds each value of the
 * record as a plain string. Nothing here parses, validates or converts a value. Dates, day counts,
 * quantities and charges therefore reach callers exactly as they were set, and any arithmetic or
 * formatting is left to the code that reads them.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class DetailOverdueDeductionData extends BaseRespBean {

    /**
     * Null until setData is called, and getData returns it unchanged, so readers must handle a
     * response that carries no record.
     */
    private DetailOverdueDeductionRespBean data;

    public DetailOverdueDeductionRespBean getData() {
        return data;
    }

    public void setData(DetailOverdueDeductionRespBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every field starts as null
     * and stays a String, including numeric-looking ones such as dayNumber, quantity and
     * storageCharges.
     */
    public static class DetailOverdueDeductionRespBean{

        private String imageUrl;
        private String cmmdtyName;
        private String chargeStandard;
        private String dayNumber;
        private String purchaseOrderNo;
        private String orderTime;
        private String quantity;
        private String beginTime;
        private String endTime;
        private String storageCharges;
        /**
         * Kept apart from beginTime and endTime. The class draws no link between them, so any rule
         * relating the free-storage window to the charged window is applied outside it.
         */
        private String freeStorageBeginTime;
        private String freeStorageDay;

        public String getBeginTime() {
            return beginTime;
        }

        public String getChargeStandard() {
            return chargeStandard;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getDayNumber() {
            return dayNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFreeStorageBeginTime() {
            return freeStorageBeginTime;
        }

        public String getFreeStorageDay() {
            return freeStorageDay;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStorageCharges() {
            return storageCharges;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChargeStandard(String chargeStandard) {
            this.chargeStandard = chargeStandard;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setDayNumber(String dayNumber) {
            this.dayNumber = dayNumber;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFreeStorageBeginTime(String freeStorageBeginTime) {
            this.freeStorageBeginTime = freeStorageBeginTime;
        }

        public void setFreeStorageDay(String freeStorageDay) {
            this.freeStorageDay = freeStorageDay;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPurchaseOrderNo(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setStorageCharges(String storageCharges) {
            this.storageCharges = storageCharges;
        }
    }
}
