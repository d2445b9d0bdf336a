/*
 * Describes one stock source for a commodity: its plant and location codes, supplier, stock
 * status, arrival date and quantity, and which kind of store it comes from. All values are kept as
 * strings exactly as received, with no parsing or validation, so readers must convert dates and
 * quantities themselves. StoreSourceType gathers the string codes that sourceType may carry.
 */
package com.mivaro.newpos.entity;

public class StoreHouseSource {
    private String arrivalDate;
    /**
     * arrivalQty is text, so any arithmetic on it needs a parse that copes with null or
     * non-numeric values.
     */
    private String arrivalQty;
    private String chargePlantCode;
    private String existFlag;
    private String invStatus;
    private String locatCode;
    private String plantCode;
    private String purchaseFlag;
    /** @see StoreSourceType */
    private String sourceType;

    private String stdLocatCode;
    private String supplierCode;

    public String getArrivalDate() {
        return this.arrivalDate;
    }

    public String getArrivalQty() {
        return this.arrivalQty;
    }

    public String getChargePlantCode() {
        return this.chargePlantCode;
    }

    public String getExistFlag() {
        return this.existFlag;
    }

    public String getInvStatus() {
        return this.invStatus;
    }

    public String getLocatCode() {
        return this.locatCode;
    }

    public String getPlantCode() {
        return this.plantCode;
    }

    public String getPurchaseFlag() {
        return this.purchaseFlag;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getStdLocatCode() {
        return this.stdLocatCode;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalQty(String arrivalQty) {
        this.arrivalQty = arrivalQty;
    }

    public void setChargePlantCode(String chargePlantCode) {
        this.chargePlantCode = chargePlantCode;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStdLocatCode(String stdLocatCode) {
        this.stdLocatCode = stdLocatCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * The codes are Strings, so compare them to sourceType with equals, not ==. Interface fields
     * are implicitly public static final, so these act as shared constants without an instance.
     */
    public interface StoreSourceType {
        String ALL_KINDS = "4";
        String CENTER_STORE = "2";
        String LOCAL_STORE = "0";
        String OTHER_STORE = "1";
        String VIRTUAL_STORE = "3";
    }
}
