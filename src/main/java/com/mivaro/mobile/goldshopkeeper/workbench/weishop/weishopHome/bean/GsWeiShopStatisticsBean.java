package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsWeiShopStatisticsBean extends BaseRespBean {
    /**
     * Null until setData runs, so callers check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance exists only with an enclosing
     * GsWeiShopStatisticsBean. None of its numbers or times is parsed or validated here.
     */
    public class DataBean {
        private String groupOrderNum;
        /**
         * Stored exactly as received. A caller summing or formatting it parses it first, for
         * example "128.00" to 128.0, and handles null or non-numeric text itself.
         */
        private String groupOrderPayAmount;

        public String getGroupOrderNum() {
            return groupOrderNum;
        }

        public void setGroupOrderNum(String groupOrderNum) {
            this.groupOrderNum = groupOrderNum;
        }

        public String getGroupOrderPayAmount() {
            return groupOrderPayAmount;
        }

        public void setGroupOrderPayAmount(String groupOrderPayAmount) {
            this.groupOrderPayAmount = groupOrderPayAmount;
        }

        public String getButtonFlag() {
            return buttonFlag;
        }

        public void setButtonFlag(String buttonFlag) {
            this.buttonFlag = buttonFlag;
        }

        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }

        public String getGroupShoppingPrice() {
            return groupShoppingPrice;
        }

        public void setGroupShoppingPrice(String groupShoppingPrice) {
            this.groupShoppingPrice = groupShoppingPrice;
        }

        public String getPeopleLimit() {
            return peopleLimit;
        }

        public void setPeopleLimit(String peopleLimit) {
            this.peopleLimit = peopleLimit;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getDeliveryModeMsg() {
            return deliveryModeMsg;
        }

        public void setDeliveryModeMsg(String deliveryModeMsg) {
            this.deliveryModeMsg = deliveryModeMsg;
        }

        public String getRemainInventoryNum() {
            return remainInventoryNum;
        }

        public void setRemainInventoryNum(String remainInventoryNum) {
            this.remainInventoryNum = remainInventoryNum;
        }

        /**
         * These fields are declared below their accessors. Moving them changes nothing, because
         * instance fields are visible to every method of the class.
         */
        private String buttonFlag;
        private String deliveryMode;
        private String groupShoppingPrice;
        private String peopleLimit;
        private String quantity;
        private String deliveryModeMsg;
        private String remainInventoryNum;
        private String retailPrice;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        /**
         * No format is enforced on startTime or endTime, so ordering them means parsing. Comparing
         * the raw strings gives the right order only if both share one fixed-width format.
         */
        private String startTime;
        private String endTime;
        private String groupStatus;
    }
}
