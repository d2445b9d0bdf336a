/*
 * Holds the request parameters used to fetch delivery information: order, allocation,
 * distribution, store and purchase codes that identify the line, plus the chosen arrival date and
 * time slot, address codes and a wished arrival time. Every field is a String exposed through
 * plain getters and setters with no validation, so any subset may be sent and unset fields stay
 * null.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

/**
 * 获取配送时间类型实体类
 */

public class GetDispatchingInfoParams {

    /**
     * Three allocation-related codes, allocateType, allocateItemCode and allotCode, are each set
     * independently, with no check between them.
     */
    private String allocateType; //调拨类型
    private String allocateItemCode; //调拨项号
    /**
     * orderType has no explanatory comment and no fixed set of values here; it is passed through
     * as given.
     */
    private String orderType;
    private String orderCode; //订单编号
    private String orderItemCode; //订单行号
    private String distributeCode; //配送单号
    private String storeCode; //门店编码
    private String allotCode; //调拨单号
    /**
     * b2bOrderItemCode holds a single line number, while b2bOrderItemCodes below holds a mapping
     * between sub-purchase and detail lines packed into one String whose format this class does
     * not define.
     */
    private String b2bOrderItemCode; //B单行号
    private String omsOrderItemCode; //明细单行号
    private String b2bOrderItemCodes; //子采购与明细单行号对应关系
    /**
     * Arrival date and arrival time slot are separate Strings, unlike hopeArrivalTime, which is
     * one String; nothing here derives one from the other.
     */
    private String arrivalDate; //送货日期
    private String arrivalTime; //送货时段
    private String detailAddress; //详细地址
    /**
     * Only city, district and town codes are carried; this request has no province code field.
     */
    private String cityCode; //城市code
    private String districtCode; //区县code
    private String townCode; //乡镇（省直辖县）code
    private String b2bOrderCode; //采购单号
    private String fourPsOrderNo;//4ps订单号
    private String hopeArrivalTime;//希望送达时间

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

    public String getB2bOrderCode() {
        return b2bOrderCode;
    }

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public String getB2bOrderItemCodes() {
        return b2bOrderItemCodes;
    }

    public String getCityCode() {
        return cityCode;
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

    public String getFourPsOrderNo() {
        return fourPsOrderNo;
    }

    public String getHopeArrivalTime() {
        return hopeArrivalTime;
    }

    public String getOmsOrderItemCode() {
        return omsOrderItemCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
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

    public void setB2bOrderCode(String b2bOrderCode) {
        this.b2bOrderCode = b2bOrderCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    /**
     * Stores the mapping string unchanged; it is not split or parsed here.
     */
    public void setB2bOrderItemCodes(String b2bOrderItemCodes) {
        this.b2bOrderItemCodes = b2bOrderItemCodes;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public void setFourPsOrderNo(String fourPsOrderNo) {
        this.fourPsOrderNo = fourPsOrderNo;
    }

    /**
     * Setting hopeArrivalTime does not change arrivalDate or arrivalTime.
     */
    public void setHopeArrivalTime(String hopeArrivalTime) {
        this.hopeArrivalTime = hopeArrivalTime;
    }

    public void setOmsOrderItemCode(String omsOrderItemCode) {
        this.omsOrderItemCode = omsOrderItemCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        // Assigns the town code as given, with no check against the district or city code.
        this.townCode = townCode;
    }
}
