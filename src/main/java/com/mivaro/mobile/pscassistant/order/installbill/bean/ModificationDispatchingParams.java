/*
 * Holds one dispatching change as a flat set of String fields, each with a getter and a setter and
 * no other logic, so a caller fills only the fields it needs and the rest stay null. Four update
 * flags come first, one each for receiver name, receiver phone, address and arrival time, with the
 * value fields they mark after them. Each region level carries a code and a name side by side, and
 * arrival and installation schedules are split into a date part and a time part. Order identifiers
 * of several kinds sit at the end.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

public class ModificationDispatchingParams {
    // 是否修改收件人：0 否，1 是
    private String nameUpdateFlag;
    // 是否修改收件人电话：0 否，1 是
    private String phoneUpdateFlag;
    // 是否修改收货地址：0 否，1 是
    private String addressUpdateFlag;
    // 是否修改到货时间：0 否，1 是
    private String deliveryTimeUpdateFlag;


    // 收件人
    private String receiverName;
    // 收件人手机号码
    private String receiverPhone;
    // 省
    private String provinceCode;
    /**
     * Stored apart from provinceCode, and nothing in this class keeps the two in step, so changing
     * one leaves the other as it was.
     */
    private String provinceName;
    // 市
    private String cityCode;
    /**
     * Like the province pair, this name and cityCode are set independently of each other.
     */
    private String cityName;
    // 区
    private String districtCode;
    private String districtName;
    // 镇
    private String townCode;
    /**
     * Town is the lowest region level here; like the levels above it, it has a code and a name
     * held in separate fields.
     */
    private String townName;
    // 详细地址
    private String detailAddress;

    // 送货备注
    private String deliveryRemark;

    // 门店编码：O2O下单传入
    private String storeCode;
    // 配送方式编码：必传字段
    private String distributeCode;
    //到货时间
    private String arrivalDate;
    /**
     * Time part of the arrival schedule, paired with arrivalDate; both are free strings with no
     * format check in this class.
     */
    private String arrivalTime;
    //取货时间
    private String pickDate;
    //安装时间
    private String installationDate;
    /**
     * Time part of the installation schedule, paired with installationDate; pickDate above has no
     * such time counterpart.
     */
    private String installationTime;

    /**
     * Named "No" here, but the per-line bean ModifyLogisticsBatchReqBean.ItemInfo uses
     * omsOrderItemCode, so a copy that matches property names would not carry this value across.
     */
    private String omsOrderItemNo;

    /**
     * Same property name as in ModifyLogisticsBatchReqBean.ItemInfo, so a name-based copy does
     * line this one up.
     */
    private String b2bOrderItemCode;

    //订单Item编码列表：订单行项目编号必须在四票订单上存在。或4PS订单反推6位老订单编号，未拆单情况订单行-1、子母单同时传入
    private String orderItemCode;

    // 订单类型：传入值参照物流配置中心四票业务字典。
    private String orderType;

    // 订单编码
    private String orderCode;

    private String allocateType;

    private String allocateItemCode;

    // 四票订单号
    private String allotCode;

    /**
     * A single String here, while ModifyDeliveryInfoReqBean holds orderItemCodes as a
     * List<String>; this class does no splitting or joining, so any conversion between the two
     * forms is up to the caller.
     */
    private String orderItemCodes;

    /**
     * Each getter only returns its field, with no null check, default or validation, so a value
     * reads back exactly as last set, or null if it was never set.
     */
    public String getAddressUpdateFlag() {
        return addressUpdateFlag;
    }

    public String getAllocateItemCode() {
        return allocateItemCode;
    }

    public String getAllocateType() {
        return allocateType;
    }

    public String getAllotCode() {
        return allotCode;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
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

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getDeliveryTimeUpdateFlag() {
        return deliveryTimeUpdateFlag;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistributeCode() {
        return distributeCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getInstallationTime() {
        return installationTime;
    }

    public String getNameUpdateFlag() {
        return nameUpdateFlag;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderItemCodes() {
        return orderItemCodes;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPhoneUpdateFlag() {
        return phoneUpdateFlag;
    }

    public String getPickDate() {
        return pickDate;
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

    /**
     * Setters store the argument as is, and passing null clears the field; setting one field never
     * touches another, so an update flag and the values it marks must be set separately.
     */
    public void setAddressUpdateFlag(String addressUpdateFlag) {
        this.addressUpdateFlag = addressUpdateFlag;
    }

    public void setAllocateItemCode(String allocateItemCode) {
        this.allocateItemCode = allocateItemCode;
    }

    public void setAllocateType(String allocateType) {
        this.allocateType = allocateType;
    }

    public void setAllotCode(String allotCode) {
        this.allotCode = allotCode;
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

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setDistributeCode(String distributeCode) {
        this.distributeCode = distributeCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInstallationTime(String installationTime) {
        this.installationTime = installationTime;
    }

    public void setNameUpdateFlag(String nameUpdateFlag) {
        this.nameUpdateFlag = nameUpdateFlag;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderItemCodes(String orderItemCodes) {
        this.orderItemCodes = orderItemCodes;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPhoneUpdateFlag(String phoneUpdateFlag) {
        this.phoneUpdateFlag = phoneUpdateFlag;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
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
}
