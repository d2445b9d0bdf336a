package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * The write-off sheet put into the cart for opening an order: the goods sheet, the customer's
 * address, the salesman and the delivery/installation times. Read with fastjson, so every field
 * has a setter.
 */
public class WriteOffSheetCartResp extends BaseRespBean {
    private WriteOffSheetCartInfo data;

    public WriteOffSheetCartInfo getData() {
        return data;
    }

    public void setData(WriteOffSheetCartInfo data) {
        this.data = data;
    }

    /**
     * The cart group; isValid "0" means the sheet cannot be used (failMsg says why).
     */
    public static class WriteOffSheetCartInfo {
        private String isValid;
        private String failMsg;
        private String groupName;
        private String groupType;
        private AddressInfo addressInfo;
        private SalesManVO salesManVO;
        private VerificationSheetVO verificationSheetVO;

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public AddressInfo getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(AddressInfo addressInfo) {
            this.addressInfo = addressInfo;
        }

        public SalesManVO getSalesManVO() {
            return salesManVO;
        }

        public void setSalesManVO(SalesManVO salesManVO) {
            this.salesManVO = salesManVO;
        }

        public VerificationSheetVO getVerificationSheetVO() {
            return verificationSheetVO;
        }

        public void setVerificationSheetVO(VerificationSheetVO verificationSheetVO) {
            this.verificationSheetVO = verificationSheetVO;
        }
    }

    /**
     * The delivery address on file for the customer.
     */
    public static class AddressInfo {
        private String custPhone;
        private String receiverName;
        private String receiverPhone;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String townCode;
        private String townName;
        private String detailAddress;
        private String tzone;

        public String getCustPhone() {
            return custPhone;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getTzone() {
            return tzone;
        }

        public void setTzone(String tzone) {
            this.tzone = tzone;
        }
    }

    /**
     * The salesman of the sheet.
     */
    public static class SalesManVO {
        private String salesmanName;
        private String salesmanNo;
        private String salesmanMobile;

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanNo() {
            return salesmanNo;
        }

        public void setSalesmanNo(String salesmanNo) {
            this.salesmanNo = salesmanNo;
        }

        public String getSalesmanMobile() {
            return salesmanMobile;
        }

        public void setSalesmanMobile(String salesmanMobile) {
            this.salesmanMobile = salesmanMobile;
        }
    }

    /**
     * Chosen delivery and installation slots; also sent back when the cart is saved.
     */
    public static class LogisticsInfo {
        private String deliveryDate;
        private String deliveryTime;
        private String pickDate;
        private String installDate;
        private String installTime;
        private String installMobile;
        private String needInstallServiceFlag;
        private String warehouseName;

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getPickDate() {
            return pickDate;
        }

        public void setPickDate(String pickDate) {
            this.pickDate = pickDate;
        }

        public String getInstallDate() {
            return installDate;
        }

        public void setInstallDate(String installDate) {
            this.installDate = installDate;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getInstallMobile() {
            return installMobile;
        }

        public void setInstallMobile(String installMobile) {
            this.installMobile = installMobile;
        }

        public String getNeedInstallServiceFlag() {
            return needInstallServiceFlag;
        }

        public void setNeedInstallServiceFlag(String needInstallServiceFlag) {
            this.needInstallServiceFlag = needInstallServiceFlag;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }

    /**
     * The goods sheet being written off, as in the schedule reply.
     */
    public static class VerificationSheetVO extends WriteOffScheduleTimeResp.VerificationSheetVO {
    }
}
