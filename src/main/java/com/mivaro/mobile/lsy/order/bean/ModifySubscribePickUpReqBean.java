/*
 * Groups the data for modifying a pickup appointment. The top level carries a bolNo, a merchant
 * customer number, a list of AppointOrderInfo entries and one AppointInfoBean. Each
 * AppointOrderInfo names an omsOrderNo, the item numbers within it and a hoped arrival time and
 * period. The AppointInfoBean holds the consignee, contact numbers, plate number and store code
 * for the whole request. All values are strings or lists of strings with no checks, so
 * completeness is up to the caller.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class ModifySubscribePickUpReqBean {
    private List<AppointOrderInfo> appointOrderInfos;
    private String bolNo;
    private String merchantCustNo;
    private AppointInfoBean pickupInfo;

    public List<AppointOrderInfo> getAppointOrderInfos() {
        return appointOrderInfos;
    }

    public String getBolNo() {
        return bolNo;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public AppointInfoBean getPickupInfo() {
        return pickupInfo;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * in this request, and the getter hands back that same list.
     */
    public void setAppointOrderInfos(List<AppointOrderInfo> appointOrderInfos) {
        this.appointOrderInfos = appointOrderInfos;
    }

    public void setBolNo(String bolNo) {
        this.bolNo = bolNo;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPickupInfo(AppointInfoBean pickupInfo) {
        this.pickupInfo = pickupInfo;
    }

    /**
     * Static nested class, so entries can be created with new
     * ModifySubscribePickUpReqBean.AppointOrderInfo() without an outer instance.
     */
    public static class AppointOrderInfo {
        private String hopeArrivalTime;
        private String hopeArrivalTimePeriod;
        /**
         * One entry can list several item numbers of the same order. Null and empty lists are both
         * accepted here and kept as given.
         */
        private List<String> omsOrderItemNos;
        private String omsOrderNo;

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getHopeArrivalTimePeriod() {
            return hopeArrivalTimePeriod;
        }

        public List<String> getOmsOrderItemNos() {
            return omsOrderItemNos;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public void setHopeArrivalTimePeriod(String hopeArrivalTimePeriod) {
            this.hopeArrivalTimePeriod = hopeArrivalTimePeriod;
        }

        public void setOmsOrderItemNos(List<String> omsOrderItemNos) {
            this.omsOrderItemNos = omsOrderItemNos;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }
    }

    /**
     * Holds a single set of pickup details for the whole request, not one per AppointOrderInfo
     * entry.
     */
    public static class AppointInfoBean {
        private String consignee;
        private String consigneeAddress;
        private String consigneeIdCard;
        private String consigneeMobile;
        private String plateNumber;
        private String receiverMobile;
        private String storeCode;

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeIdCard() {
            return consigneeIdCard;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeIdCard(String consigneeIdCard) {
            this.consigneeIdCard = consigneeIdCard;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }
    }
}
