/*
 * Holds a response as nested beans. The data object carries a bolNo string, a list of
 * CmmdtyInfoBean entries reused from SubscribePickUpRespBean, and one AppointInfoBean of pickup
 * contact details. Each value is set and read through plain accessors with no checks or copies.
 * Lists come back as the same reference that was set, and any part left unset reads as null.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * description：修改预约提货信息获取接口响应实体
 */

public class GetModifySubscribePickUpRespBean extends BaseRespBean{



    /**
     * Null until setData is called, so callers must check it before reading bolNo or the nested
     * parts.
     */
    private GetModifySubscribePickUpBean data;

    public GetModifySubscribePickUpBean getData() {
        return data;
    }

    public void setData(GetModifySubscribePickUpBean data) {
        this.data = data;
    }

    /**
     * Pickup contact block holding the consignee's name, address, ID card number and mobile, plus
     * a plate number and a separate receiverMobile, all plain strings with no format checks.
     * consigneeMobile and receiverMobile are distinct fields, and nothing here keeps them equal.
     */
    public static class AppointInfoBean {
        private String consignee;
        private String consigneeAddress;
        private String consigneeIdCard;
        private String consigneeMobile;
        private String plateNumber;
        private String receiverMobile;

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
    }

    public static class GetModifySubscribePickUpBean {
        private String bolNo;
        /**
         * The element type is nested in SubscribePickUpRespBean, so any change to that class also
         * changes what this list holds.
         */
        private List<SubscribePickUpRespBean.CmmdtyInfoBean> cmmdtyInfos;
        /**
         * Typed as AppointInfoBean and null until setPickupInfo is called, so its fields should be
         * read only after a null check.
         */
        private AppointInfoBean pickupInfo;

        public String getBolNo() {
            return bolNo;
        }

        public List<SubscribePickUpRespBean.CmmdtyInfoBean> getCmmdtyInfos() {
            return cmmdtyInfos;
        }

        public AppointInfoBean getPickupInfo() {
            return pickupInfo;
        }

        public void setBolNo(String bolNo) {
            this.bolNo = bolNo;
        }

        public void setCmmdtyInfos(List<SubscribePickUpRespBean.CmmdtyInfoBean> cmmdtyInfos) {
            this.cmmdtyInfos = cmmdtyInfos;
        }

        public void setPickupInfo(AppointInfoBean pickupInfo) {
            this.pickupInfo = pickupInfo;
        }
    }
}
