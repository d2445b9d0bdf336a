/*
 * Models the response to a request for an order's delivery information: it extends BaseRespBean
 * and adds one payload, DataBean, which holds the receiver, the delivery address at province,
 * city, district and town level with names and codes, an order-level province and city, item
 * codes, remarks, several update flags and the available arrival and installation options. Every
 * field is a String or a List, read and written through plain accessors with no validation or
 * conversion. The arrival options are ArrivalInfoVo entries, so a date's time choices are reached
 * by going from getData to getArrivalInfoList and then into each entry's time lists.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 获取订单配送信息bean
 */

public class DispatchingInfoBean extends BaseRespBean {

    /**
     * The payload stays null until setData is called, so callers reading getData must allow for
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing
     * DispatchingInfoBean and cannot be created without one.
     */
    public class DataBean {
        /**
         * The update flags here and below are kept as raw Strings; this class does not define
         * their values or turn them into booleans.
         */
        private String addressUpdateFlag;
        private String allocateItemCode;
        /**
         * Each ArrivalInfoVo in this list holds one arrival date with its time choices.
         */
        private List<ArrivalInfoVo> arrivalInfoList;
        private String b2bOrderItemCode;
        private String cityCode;
        private String cityName;
        private String cloudWarehouseItemText;
        private String deliveryRemark;
        private String deliveryTimeUpdateFlag;
        private String detailAddress;
        private String districtCode;
        private String districtName;
        /**
         * Installation options are kept in a list separate from the arrival options; nothing here
         * links an entry in one to an entry in the other.
         */
        private List<InstallationInfoVo> installationInfoList;
        private String nameUpdateFlag;
        private String negativeSaleContent;
        private String negativeSaleRemind;
        private String negativeSellingFlag;
        private String omsOrderItemCode;
        /**
         * The order-level province and city fields are separate from provinceCode, cityCode and
         * the related fields further down, and nothing here keeps the two sets equal.
         */
        private String orderCityCode;
        private String orderCityName;
        private String orderProvinceCode;
        private String orderProvinceName;
        private String phoneUpdateFlag;
        /**
         * A pickDate also appears on each ArrivalInfoVo.ArrivalTimeVO; this top-level value is
         * stored independently of those.
         */
        private String pickDate;
        private String provinceAndCityUpdateFlag;
        private String provinceCode;
        private String provinceName;
        private String receiverName;
        private String receiverPhone;
        private String townCode;
        private String townName;
        /**
         * Status is held as an undecoded String.
         */
        private String transWarehouseStatus;

        public String getAddressUpdateFlag() {
            return addressUpdateFlag;
        }

        public String getAllocateItemCode() {
            return allocateItemCode;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean.
         */
        public List<ArrivalInfoVo> getArrivalInfoList() {
            return arrivalInfoList;
        }

        public String getB2bOrderItemCode() {
            return b2bOrderItemCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCloudWarehouseItemText() {
            return cloudWarehouseItemText;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public String getDeliveryTimeUpdateFlag() {
            return deliveryTimeUpdateFlag;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        /**
         * As with the arrival list, the caller receives the stored list reference rather than a
         * copy.
         */
        public List<InstallationInfoVo> getInstallationInfoList() {
            return installationInfoList;
        }

        public String getNameUpdateFlag() {
            return nameUpdateFlag;
        }

        public String getNegativeSaleContent() {
            return negativeSaleContent;
        }

        public String getNegativeSaleRemind() {
            return negativeSaleRemind;
        }

        public String getNegativeSellingFlag() {
            return negativeSellingFlag;
        }

        public String getOmsOrderItemCode() {
            return omsOrderItemCode;
        }

        public String getOrderCityCode() {
            return orderCityCode;
        }

        public String getOrderCityName() {
            return orderCityName;
        }

        public String getOrderProvinceCode() {
            return orderProvinceCode;
        }

        public String getOrderProvinceName() {
            return orderProvinceName;
        }

        public String getPhoneUpdateFlag() {
            return phoneUpdateFlag;
        }

        public String getPickDate() {
            return pickDate;
        }

        public String getProvinceAndCityUpdateFlag() {
            return provinceAndCityUpdateFlag;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public String getTransWarehouseStatus() {
            return transWarehouseStatus;
        }

        public void setAddressUpdateFlag(String addressUpdateFlag) {
            this.addressUpdateFlag = addressUpdateFlag;
        }

        public void setAllocateItemCode(String allocateItemCode) {
            this.allocateItemCode = allocateItemCode;
        }

        /**
         * Stores the caller's list reference; later changes to that list are seen through
         * getArrivalInfoList.
         */
        public void setArrivalInfoList(List<ArrivalInfoVo> arrivalInfoList) {
            this.arrivalInfoList = arrivalInfoList;
        }

        public void setB2bOrderItemCode(String b2bOrderItemCode) {
            this.b2bOrderItemCode = b2bOrderItemCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
            this.cloudWarehouseItemText = cloudWarehouseItemText;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public void setDeliveryTimeUpdateFlag(String deliveryTimeUpdateFlag) {
            this.deliveryTimeUpdateFlag = deliveryTimeUpdateFlag;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        /**
         * Replaces the whole installation list reference; passing null leaves
         * getInstallationInfoList returning null.
         */
        public void setInstallationInfoList(List<InstallationInfoVo> installationInfoList) {
            this.installationInfoList = installationInfoList;
        }

        public void setNameUpdateFlag(String nameUpdateFlag) {
            this.nameUpdateFlag = nameUpdateFlag;
        }

        public void setNegativeSaleContent(String negativeSaleContent) {
            this.negativeSaleContent = negativeSaleContent;
        }

        public void setNegativeSaleRemind(String negativeSaleRemind) {
            this.negativeSaleRemind = negativeSaleRemind;
        }

        public void setNegativeSellingFlag(String negativeSellingFlag) {
            this.negativeSellingFlag = negativeSellingFlag;
        }

        public void setOmsOrderItemCode(String omsOrderItemCode) {
            this.omsOrderItemCode = omsOrderItemCode;
        }

        public void setOrderCityCode(String orderCityCode) {
            this.orderCityCode = orderCityCode;
        }

        public void setOrderCityName(String orderCityName) {
            this.orderCityName = orderCityName;
        }

        /**
         * Setting the order province code leaves provinceCode and orderProvinceName unchanged;
         * each field is set on its own.
         */
        public void setOrderProvinceCode(String orderProvinceCode) {
            this.orderProvinceCode = orderProvinceCode;
        }

        public void setOrderProvinceName(String orderProvinceName) {
            this.orderProvinceName = orderProvinceName;
        }

        public void setPhoneUpdateFlag(String phoneUpdateFlag) {
            this.phoneUpdateFlag = phoneUpdateFlag;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }

        public void setProvinceAndCityUpdateFlag(String provinceAndCityUpdateFlag) {
            this.provinceAndCityUpdateFlag = provinceAndCityUpdateFlag;
        }

        /**
         * Only the code is replaced; provinceName is not looked up or cleared, so code and name
         * can disagree if only one of them is set.
         */
        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * Like the other setters, it assigns the value as given with no check.
         */
        public void setTransWarehouseStatus(String transWarehouseStatus) {
            this.transWarehouseStatus = transWarehouseStatus;
        }
    }

}
