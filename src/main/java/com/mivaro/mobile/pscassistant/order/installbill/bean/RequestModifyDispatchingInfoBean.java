/*
 * A smaller request body for a dispatching change: order identifiers, city, district and town
 * codes, detail address, store code, and arrival date and time, each a String with a getter and a
 * setter. It has no province, receiver-name, receiver-phone or update-flag fields, so none of
 * those values can travel in it.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

public class RequestModifyDispatchingInfoBean {
    //四票订单号
    private String fourPsOrderNo;
    //订单编码：
    private String orderCode;
    //订单类型：传入值参照物流配置中心四票业务字典。
    private String orderType;
    //市编码
    private String cityCode;
    //区编码
    private String districtCode;
    //镇编码
    private String townCode;
    //详细地址
    private String detailAddress;
    //门店编码：O2O下单传入
    private String storeCode;
    //到货时间
    private String arrivalDate;
    /**
     * Time part paired with arrivalDate; both are free strings with no format check here.
     */
    private String arrivalTime;

    /**
     * Accessors return or store values unchanged, so unset fields read back as null.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getFourPsOrderNo() {
        return fourPsOrderNo;
    }

    public String getOrderCode() {
        return orderCode;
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

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setFourPsOrderNo(String fourPsOrderNo) {
        this.fourPsOrderNo = fourPsOrderNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }
}
