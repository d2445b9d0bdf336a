/*
 * Request body for a batch logistics change, split into two levels. The outer class holds a single
 * set of receiver, address, store and order-type values plus the name, phone and address update
 * flags, held once for the whole request. The nested ItemInfo entries in itemInfoList hold what
 * can differ from line to line: order line codes, delivery method, arrival, pick and installation
 * schedule, and an arrival-time update flag. Both levels are plain strings with getters and
 * setters and no logic.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import java.util.List;

public class ModifyLogisticsBatchReqBean {

    /**
     * Fields are alphabetical; by name, nameUpdateFlag, phoneUpdateFlag and addressUpdateFlag mark
     * receiverName, receiverPhone and the address fields, and there is no deliveryTimeUpdateFlag
     * at this level because each ItemInfo carries its own.
     */
    private String addressUpdateFlag;
    private String cityCode;
    private String cityName;
    private String deliveryRemark;
    private String detailAddress;
    private String districtCode;
    private String districtName;
    /**
     * May be null or empty, and this class checks neither case, nor whether two entries share an
     * orderItemCode.
     */
    private List<ItemInfo> itemInfoList;
    private String nameUpdateFlag;
    /**
     * Held once per request, so every ItemInfo in one request goes out under the same order type;
     * lines of different types need separate request objects.
     */
    private String orderType;
    private String phoneUpdateFlag;
    private String provinceCode;
    private String provinceName;
    private String receiverName;
    private String receiverPhone;
    private String storeCode;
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

    /**
     * Returns the stored list itself, so entries the caller adds, removes or edits change this
     * request.
     */
    public List<ItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    public String getNameUpdateFlag() {
        return nameUpdateFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPhoneUpdateFlag() {
        return phoneUpdateFlag;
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

    public String getStoreCode() {
        return storeCode;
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

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * seen here.
     */
    public void setItemInfoList(List<ItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }

    public void setNameUpdateFlag(String nameUpdateFlag) {
        this.nameUpdateFlag = nameUpdateFlag;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPhoneUpdateFlag(String phoneUpdateFlag) {
        this.phoneUpdateFlag = phoneUpdateFlag;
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

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Static, so an ItemInfo can be created without an enclosing ModifyLogisticsBatchReqBean and
     * added to itemInfoList afterwards.
     */
    public static class ItemInfo {

        private String arrivalDate;
        private String arrivalTime;
        private String b2bOrderItemCode;
        /**
         * Kept per entry, so each line carries its own flag value beside its own arrivalDate and
         * arrivalTime instead of sharing one flag for the whole request.
         */
        private String deliveryTimeUpdateFlag;
        private String distributeCode;
        private String installationDate;
        private String installationTime;
        /**
         * Named "Code" here but omsOrderItemNo in ModificationDispatchingParams, so a copy between
         * the two by property name would drop this value.
         */
        private String omsOrderItemCode;
        private String orderItemCode;
        /**
         * Date only; unlike the arrival and installation schedules, there is no matching time
         * field.
         */
        private String pickDate;

        /**
         * ItemInfo accessors work like the outer ones: each one returns or assigns its field with
         * no checks.
         */
        public String getArrivalDate() {
            return arrivalDate;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getB2bOrderItemCode() {
            return b2bOrderItemCode;
        }

        public String getDeliveryTimeUpdateFlag() {
            return deliveryTimeUpdateFlag;
        }

        public String getDistributeCode() {
            return distributeCode;
        }

        public String getInstallationDate() {
            return installationDate;
        }

        public String getInstallationTime() {
            return installationTime;
        }

        public String getOmsOrderItemCode() {
            return omsOrderItemCode;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public String getPickDate() {
            return pickDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setB2bOrderItemCode(String b2bOrderItemCode) {
            this.b2bOrderItemCode = b2bOrderItemCode;
        }

        public void setDeliveryTimeUpdateFlag(String deliveryTimeUpdateFlag) {
            this.deliveryTimeUpdateFlag = deliveryTimeUpdateFlag;
        }

        public void setDistributeCode(String distributeCode) {
            this.distributeCode = distributeCode;
        }

        public void setInstallationDate(String installationDate) {
            this.installationDate = installationDate;
        }

        public void setInstallationTime(String installationTime) {
            this.installationTime = installationTime;
        }

        public void setOmsOrderItemCode(String omsOrderItemCode) {
            this.omsOrderItemCode = omsOrderItemCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }
    }
}
