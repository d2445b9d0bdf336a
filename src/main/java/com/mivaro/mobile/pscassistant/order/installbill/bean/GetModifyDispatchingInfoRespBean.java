/*
 * Holds the data for one reply that extends BaseRespBean and describes the dispatch details an
 * order can have changed. The outer bean wraps one GetModifyDispatchingInfoDataBean, which carries
 * the receiver, the address, the order's own region and a list of OrderItemBean entries. Each
 * OrderItemBean reaches InstallationInfoVo, which is shared with InstallBillDetailInfo and
 * InstallTimeBean, and ArrivalInfoVo, whose code is not shown. The classes have no logic and no
 * checks. Every value stays null until its setter runs, and setters keep the list references they
 * are given.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetModifyDispatchingInfoRespBean extends BaseRespBean {
    /**
     * Null until setData is called, so callers must check it before reading any nested field.
     */
    private GetModifyDispatchingInfoDataBean data;

    public GetModifyDispatchingInfoDataBean getData() {
        return data;
    }

    public void setData(GetModifyDispatchingInfoDataBean data) {
        this.data = data;
    }

    /**
     * Kept static so it can be built without an outer instance; it only holds values and ties no
     * field to another.
     */
    public static class GetModifyDispatchingInfoDataBean {
        /**
         * Each of the update flags here is a String, not a boolean. Whatever text is stored is
         * kept as is, so callers compare the text themselves.
         */
        private String addressUpdateFlag;
        private String cityCode;
        private String cityName;
        private String deliveryRemark;
        private String detailAddress;
        private String districtCode;
        private String districtName;
        private String nameUpdateFlag;
        /**
         * The order's province and city are kept apart from provinceCode and cityCode further
         * down. Nothing here keeps the two sets in step, and each code is never checked against
         * its name.
         */
        private String orderCityCode;
        private String orderCityName;
        /**
         * Item entries for the order. May be null or empty, and the setter keeps the caller's
         * list, so a later change made through either reference is seen by both.
         */
        private List<OrderItemBean> orderItemList;
        private String orderProvinceCode;
        private String orderProvinceName;
        private String phoneUpdateFlag;
        private String provinceAndCityUpdateFlag;
        private String provinceCode;
        private String provinceName;
        private String receiverName;
        private String receiverPhone;
        private String townCode;
        private String townName;

        public String getAddressUpdateFlag() {
            return addressUpdateFlag;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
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

        public String getNameUpdateFlag() {
            return nameUpdateFlag;
        }

        public String getOrderCityCode() {
            return orderCityCode;
        }

        public String getOrderCityName() {
            return orderCityName;
        }

        /**
         * Returns the stored list itself, not a copy, so changing it changes this bean.
         */
        public List<OrderItemBean> getOrderItemList() {
            return orderItemList;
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

        public void setAddressUpdateFlag(String addressUpdateFlag) {
            this.addressUpdateFlag = addressUpdateFlag;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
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

        public void setNameUpdateFlag(String nameUpdateFlag) {
            this.nameUpdateFlag = nameUpdateFlag;
        }

        public void setOrderCityCode(String orderCityCode) {
            this.orderCityCode = orderCityCode;
        }

        public void setOrderCityName(String orderCityName) {
            this.orderCityName = orderCityName;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public void setOrderItemList(List<OrderItemBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderProvinceCode(String orderProvinceCode) {
            this.orderProvinceCode = orderProvinceCode;
        }

        public void setOrderProvinceName(String orderProvinceName) {
            this.orderProvinceName = orderProvinceName;
        }

        public void setPhoneUpdateFlag(String phoneUpdateFlag) {
            this.phoneUpdateFlag = phoneUpdateFlag;
        }

        public void setProvinceAndCityUpdateFlag(String provinceAndCityUpdateFlag) {
            this.provinceAndCityUpdateFlag = provinceAndCityUpdateFlag;
        }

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
    }

    /**
     * Describes one order item. It shares no state with the data bean; the data bean only points
     * to these through orderItemList.
     */
    public static class OrderItemBean {

        /**
         * Entries of type ArrivalInfoVo. They are stored by reference, like every other list here.
         */
        private List<ArrivalInfoVo> arrivalInfoList;
        /**
         * Several item codes sit side by side. None is derived from another, and any of them may
         * be null on its own.
         */
        private String b2bOrderItemCode;
        private String b2cOrderItemCode;
        private String cmmdtyName;
        private String cmmdtyPicUrl;
        /**
         * Another String flag, kept as plain text like the flags on the data bean.
         */
        private String deliveryTimeUpdateFlag;
        private String distributeCode;
        /**
         * Uses the same InstallationInfoVo type as InstallBillDetailInfo and InstallTimeBean, so
         * each entry here is one date with its list of time strings.
         */
        private List<InstallationInfoVo> installationInfoList;
        private String negativeSellingFlag;
        private String omsOrderItemCode;
        /**
         * The date and time fields from here down are plain Strings and are never parsed, so the
         * bean neither checks nor normalises their format.
         */
        private String pickDate;
        /**
         * The arrival date and time are set separately, and the installation pair below is set the
         * same way, so one part can be present while the other is null.
         */
        private String selectArrivalDate;
        private String selectArrivalTime;
        private String selectInstallationDate;
        private String selectInstallationTime;

        public List<ArrivalInfoVo> getArrivalInfoList() {
            return arrivalInfoList;
        }

        public String getB2bOrderItemCode() {
            return b2bOrderItemCode;
        }

        public String getB2cOrderItemCode() {
            return b2cOrderItemCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyPicUrl() {
            return cmmdtyPicUrl;
        }

        public String getDeliveryTimeUpdateFlag() {
            return deliveryTimeUpdateFlag;
        }

        public String getDistributeCode() {
            return distributeCode;
        }

        /**
         * Returns the stored list itself, so callers that add or remove entries change this item.
         */
        public List<InstallationInfoVo> getInstallationInfoList() {
            return installationInfoList;
        }

        public String getNegativeSellingFlag() {
            return negativeSellingFlag;
        }

        public String getOmsOrderItemCode() {
            return omsOrderItemCode;
        }

        public String getPickDate() {
            return pickDate;
        }

        public String getSelectArrivalDate() {
            return selectArrivalDate;
        }

        public String getSelectArrivalTime() {
            return selectArrivalTime;
        }

        public String getSelectInstallationDate() {
            return selectInstallationDate;
        }

        public String getSelectInstallationTime() {
            return selectInstallationTime;
        }

        public void setArrivalInfoList(List<ArrivalInfoVo> arrivalInfoList) {
            this.arrivalInfoList = arrivalInfoList;
        }

        public void setB2bOrderItemCode(String b2bOrderItemCode) {
            this.b2bOrderItemCode = b2bOrderItemCode;
        }

        public void setB2cOrderItemCode(String b2cOrderItemCode) {
            this.b2cOrderItemCode = b2cOrderItemCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyPicUrl(String cmmdtyPicUrl) {
            this.cmmdtyPicUrl = cmmdtyPicUrl;
        }

        public void setDeliveryTimeUpdateFlag(String deliveryTimeUpdateFlag) {
            this.deliveryTimeUpdateFlag = deliveryTimeUpdateFlag;
        }

        public void setDistributeCode(String distributeCode) {
            this.distributeCode = distributeCode;
        }

        /**
         * Keeps the caller's list by reference, with no copy.
         */
        public void setInstallationInfoList(List<InstallationInfoVo> installationInfoList) {
            this.installationInfoList = installationInfoList;
        }

        public void setNegativeSellingFlag(String negativeSellingFlag) {
            this.negativeSellingFlag = negativeSellingFlag;
        }

        public void setOmsOrderItemCode(String omsOrderItemCode) {
            this.omsOrderItemCode = omsOrderItemCode;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }

        public void setSelectArrivalDate(String selectArrivalDate) {
            this.selectArrivalDate = selectArrivalDate;
        }

        public void setSelectArrivalTime(String selectArrivalTime) {
            this.selectArrivalTime = selectArrivalTime;
        }

        public void setSelectInstallationDate(String selectInstallationDate) {
            this.selectInstallationDate = selectInstallationDate;
        }

        public void setSelectInstallationTime(String selectInstallationTime) {
            this.selectInstallationTime = selectInstallationTime;
        }
    }
}
