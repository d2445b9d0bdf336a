/*
 * Builds the request body for booking a self-pickup appointment: who collects (name, address, ID
 * card, mobile, plate number, customer number), at which store, and one entry per order with the
 * hoped arrival. The caller fills it through the setters and puts SubscribePickUpOrderReqBean
 * entries into appointOrderInfos in the order they should be sent. No field is checked or
 * defaulted here, so each getter returns null until its setter has run.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * 预约自提提交接口参数
 */
public class SubscribePickUpReqBean {


    /**
     * appointOrderInfos : [{"omsOrderNo":"1808091809","hopeArrivalTime":"2018-08-10","hopeArrivalTimePeriod":"8-9"}]
     * storeCode : 300001
     */

    private String consignee;
    private String consigneeAddress;
    private String consigneeIdCard;
    private String consigneeMobile;
    private String merchantCustNo;
    private String plateNumber;
    private String storeCode;
    /**
     * The list is stored by reference, not copied, so entries added to or removed from the
     * caller's list after setAppointOrderInfos still change what this bean carries; null and an
     * empty list are both accepted without complaint.
     */
    private List<SubscribePickUpOrderReqBean> appointOrderInfos;

    public List<SubscribePickUpOrderReqBean> getAppointOrderInfos() {
        return appointOrderInfos;
    }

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

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAppointOrderInfos(List<SubscribePickUpOrderReqBean> appointOrderInfos) {
        this.appointOrderInfos = appointOrderInfos;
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

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * omsOrderItemNo sits beside omsOrderNo but is missing from the sample above, so an entry
     * built only from that sample leaves it null.
     */
    public static class SubscribePickUpOrderReqBean {
        /**
         * omsOrderNo : 1808091809
         * hopeArrivalTime : 2018-08-10
         * hopeArrivalTimePeriod : 8-9
         */

        private String hopeArrivalTime;
        /**
         * Date and period are separate strings kept exactly as set (the sample shows the period as
         * text such as "8-9"); nothing here checks their format or that the period fits the date.
         */
        private String hopeArrivalTimePeriod;
        private String omsOrderItemNo;
        private String omsOrderNo;

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getHopeArrivalTimePeriod() {
            return hopeArrivalTimePeriod;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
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

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }
    }
}
