/*
 * Holds the request parameters for a delivery-limitation lookup as a mutable bean made only of
 * strings. Six fields start with preset values and are not touched by the constructor. The other
 * ten are supplied through the constructor and can be replaced later with setters. Nothing is
 * validated, so any field can hold null or an empty string if the caller passes one, and the
 * getters hand such values back unchanged.
 */
package com.mivaro.newpos.entity.commmodity;

public class DeliveryLimitationParam {

    /**
     * Preset values that every new instance starts with. Only the matching setters change them,
     * because the constructor never assigns these six fields.
     */
    private String availableTime = "00:00:00";
    private String channelType = "10";
    private String cmmdtyKind = "DEFU";
    private String fromSystem = "posts";
    private String precise = "01";
    private String specialBusinessType = "00";

    /**
     * Request-specific values. The constructor assigns each of them, in the order its parameters
     * are listed.
     */
    private String availableDate;
    private String cmmdtyCode;
    private String deliveryType;
    private String locationCode;
    private String reCityCode;
    private String serviceType;
    private String storeAddress1;
    private String storeAddress2;
    private String supplierCode;
    private String transitZone;

    /**
     * Copies the ten arguments directly into the fields, with no null or format checks. Every
     * parameter is a String, so swapping two arguments still compiles and silently sends the wrong
     * value. Call sites must keep this exact positional order.
     */
    public DeliveryLimitationParam(String availableDate, String cmmdtyCode, String deliveryType,
                                   String locationCode, String reCityCode, String serviceType,
                                   String storeAddress1, String storeAddress2, String supplierCode,
                                   String transitZone) {
        this.availableDate = availableDate;
        this.cmmdtyCode = cmmdtyCode;
        this.deliveryType = deliveryType;
        this.locationCode = locationCode;
        this.reCityCode = reCityCode;
        this.serviceType = serviceType;
        this.storeAddress1 = storeAddress1;
        this.storeAddress2 = storeAddress2;
        this.supplierCode = supplierCode;
        this.transitZone = transitZone;
    }

    /**
     * Getters return the stored string as is. For the six preset fields, that is the initial value
     * unless a setter has replaced it.
     */
    public String getAvailableDate() {
        return availableDate;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyKind() {
        return cmmdtyKind;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getFromSystem() {
        return fromSystem;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getPrecise() {
        return precise;
    }

    public String getReCityCode() {
        return reCityCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSpecialBusinessType() {
        return specialBusinessType;
    }

    public String getStoreAddress1() {
        return storeAddress1;
    }

    public String getStoreAddress2() {
        return storeAddress2;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTransitZone() {
        return transitZone;
    }

    /**
     * Each setter overwrites its field without validation. The setters for the preset fields let
     * one request override a default without affecting other instances.
     */
    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyKind(String cmmdtyKind) {
        this.cmmdtyKind = cmmdtyKind;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFromSystem(String fromSystem) {
        this.fromSystem = fromSystem;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPrecise(String precise) {
        this.precise = precise;
    }

    public void setReCityCode(String reCityCode) {
        this.reCityCode = reCityCode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSpecialBusinessType(String specialBusinessType) {
        this.specialBusinessType = specialBusinessType;
    }

    public void setStoreAddress1(String storeAddress1) {
        this.storeAddress1 = storeAddress1;
    }

    public void setStoreAddress2(String storeAddress2) {
        this.storeAddress2 = storeAddress2;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTransitZone(String transitZone) {
        this.transitZone = transitZone;
    }
}
