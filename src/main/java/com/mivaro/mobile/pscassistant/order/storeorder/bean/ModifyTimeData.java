/*
 * Describes the response to a store-order delivery-time request: BaseRespBean supplies the common
 * response part and the nested DataBean carries one order item's details, times and flags. Every
 * DataBean value is a String held exactly as set, so parsing dates and interpreting flags is left
 * to the code that reads them.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 门店订单配送时间响应模型
 */
public class ModifyTimeData extends BaseRespBean {

    /**
     * Null until setData is called; getData hands back this same reference, so callers must handle
     * a response without a payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested so it can be created without an enclosing ModifyTimeData; it has only the
     * implicit no-argument constructor and paired accessors.
     */
    public static class DataBean {

        private String omsOrderItemNo;
        private String commdtyName;
        private String imgUrl;
        /**
         * Installation and delivery times are free-form strings; no format is enforced here.
         */
        private String installTime;
        private String deliveryTime;
        /**
         * The three flags are strings rather than booleans, so their accepted values are whatever
         * readers compare them against.
         */
        private String suningInstallFlag;
        private String deliveryAioFlag;
        private String deliveryTimeUpdateFlag;
        /**
         * Nothing here checks that installTime or deliveryTime fall on or after these earliest
         * values.
         */
        private String earliestInstallTime;
        private String earliestDeliveryTime;
        private String pickDate;

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public String getCommdtyName() {
            return commdtyName;
        }

        public void setCommdtyName(String commdtyName) {
            this.commdtyName = commdtyName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getSuningInstallFlag() {
            return suningInstallFlag;
        }

        public void setSuningInstallFlag(String suningInstallFlag) {
            this.suningInstallFlag = suningInstallFlag;
        }

        public String getDeliveryAioFlag() {
            return deliveryAioFlag;
        }

        public void setDeliveryAioFlag(String deliveryAioFlag) {
            this.deliveryAioFlag = deliveryAioFlag;
        }

        public String getDeliveryTimeUpdateFlag() {
            return deliveryTimeUpdateFlag;
        }

        public void setDeliveryTimeUpdateFlag(String deliveryTimeUpdateFlag) {
            this.deliveryTimeUpdateFlag = deliveryTimeUpdateFlag;
        }

        public String getEarliestInstallTime() {
            return earliestInstallTime;
        }

        public void setEarliestInstallTime(String earliestInstallTime) {
            this.earliestInstallTime = earliestInstallTime;
        }

        public String getEarliestDeliveryTime() {
            return earliestDeliveryTime;
        }

        public void setEarliestDeliveryTime(String earliestDeliveryTime) {
            this.earliestDeliveryTime = earliestDeliveryTime;
        }

        public String getPickDate() {
            return pickDate;
        }

        /**
         * Like every setter in this class it stores the value unchanged, including null or empty
         * strings.
         */
        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }
    }
}
