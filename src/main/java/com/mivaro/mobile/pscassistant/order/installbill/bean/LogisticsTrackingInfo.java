/*
 * Extends BaseRespBean and wraps one DataBean that describes the logistics state of an order item.
 * The DataBean holds item codes, a few status and switch Strings, delivery and receiver details, a
 * list of item numbers and a list of LogisticDetailListBean entries. Each entry is an operate
 * state with its time. No class here has logic. Every field stays null until set, and lists are
 * shared by reference with the caller.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class LogisticsTrackingInfo extends BaseRespBean {
    /**
     * Null until setData is called; callers must check it before reading the nested values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static holder with no logic; each field is set and read on its own, and nothing ties one
     * field to another.
     */
    public static class DataBean {
        private String b2bOrderItemCode;
        /**
         * The switch and the change status are Strings, so any text the sender puts here is kept
         * as is and no value set is enforced.
         */
        private String batchChangeSwitch;
        private String chgStatus;
        private String cloudWarehouseItemText;
        private String deliverMode;
        private String deliveryRemark;
        /**
         * The delivery time and hopeArrivalTime are separate unparsed Strings; either one can be
         * set without the other.
         */
        private String deliveryTime;
        private String hopeArrivalTime;
        /**
         * Kept as a String under the name as it stands; its content is not read or checked here.
         */
        private String isSelfOrC;
        /**
         * Detail entries are kept in the order they were given; this class does not sort them by
         * operateTime.
         */
        private List<LogisticDetailListBean> logisticDetailList;
        private String negativeSellingFlag;
        private String omsOrderItemCode;
        /**
         * A list of item number Strings, stored by reference with no check for duplicates or
         * nulls.
         */
        private List<String> orderItemNos;
        /**
         * The receiver address is one String here, unlike the split region fields in
         * InstallBillDetailInfo.
         */
        private String receiverAddress;
        private String receiverName;
        private String receiverPhone;

        public String getB2bOrderItemCode() {
            return b2bOrderItemCode;
        }

        public String getBatchChangeSwitch() {
            return batchChangeSwitch;
        }

        public String getChgStatus() {
            return chgStatus;
        }

        public String getCloudWarehouseItemText() {
            return cloudWarehouseItemText;
        }

        public String getDeliverMode() {
            return deliverMode;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getIsSelfOrC() {
            return isSelfOrC;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<LogisticDetailListBean> getLogisticDetailList() {
            return logisticDetailList;
        }

        public String getNegativeSellingFlag() {
            return negativeSellingFlag;
        }

        public String getOmsOrderItemCode() {
            return omsOrderItemCode;
        }

        public List<String> getOrderItemNos() {
            return orderItemNos;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setB2bOrderItemCode(String b2bOrderItemCode) {
            this.b2bOrderItemCode = b2bOrderItemCode;
        }

        public void setBatchChangeSwitch(String batchChangeSwitch) {
            this.batchChangeSwitch = batchChangeSwitch;
        }

        public void setChgStatus(String chgStatus) {
            this.chgStatus = chgStatus;
        }

        public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
            this.cloudWarehouseItemText = cloudWarehouseItemText;
        }

        public void setDeliverMode(String deliverMode) {
            this.deliverMode = deliverMode;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public void setIsSelfOrC(String isSelfOrC) {
            this.isSelfOrC = isSelfOrC;
        }

        public void setLogisticDetailList(List<LogisticDetailListBean> logisticDetailList) {
            this.logisticDetailList = logisticDetailList;
        }

        public void setNegativeSellingFlag(String negativeSellingFlag) {
            this.negativeSellingFlag = negativeSellingFlag;
        }

        public void setOmsOrderItemCode(String omsOrderItemCode) {
            this.omsOrderItemCode = omsOrderItemCode;
        }

        public void setOrderItemNos(List<String> orderItemNos) {
            this.orderItemNos = orderItemNos;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        /**
         * Static nested entry for one logistics event, kept apart from DataBean's own fields.
         */
        public static class LogisticDetailListBean {
            private String operateState;
            /**
             * An unparsed String, so nothing here checks its format or compares times.
             */
            private String operateTime;

            public String getOperateState() {
                return operateState;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateState(String operateState) {
                this.operateState = operateState;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }
        }
    }
}
