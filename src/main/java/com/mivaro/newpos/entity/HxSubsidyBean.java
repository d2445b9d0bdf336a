/*
 * Mutable holder for one subsidy line: eleven private fields, each read and written through its
 * accessor pair, with no validation or derived values. Money, time and status values are kept as
 * strings exactly as set, so nothing here parses or checks them. The boolean selection flag sits
 * apart from the data fields and starts false.
 */
package com.mivaro.newpos.entity;

public class HxSubsidyBean {

    /**
     * Defaults to false and is reached through setSelect and isSelect, not through a getIsSelect
     * pair.
     */
    private boolean isSelect;
    private String serviceCode;
    private String itemCode;
    private String itemName;
    /**
     * subsidyAmount, finalPrice and expirationTime stay unparsed text. A caller doing arithmetic
     * or date math must convert them itself and handle null, which is what a never-set field
     * returns.
     */
    private String subsidyAmount;
    private String finalPrice;
    private String expirationTime;
    private String asomOrderId;
    private String asomStatus;
    private String goldOrder;
    private String brandCode;

    public void setSelect(boolean isSelect){
        this.isSelect = isSelect;
    }

    public boolean isSelect(){
        return this.isSelect;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public void setAsomStatus(String asomStatus) {
        this.asomStatus = asomStatus;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getAsomOrderId() {
        return asomOrderId;
    }

    public String getAsomStatus() {
        return asomStatus;
    }

    public String getGoldOrder() { return this.goldOrder;}

    public void setGoldOrder(String goldOrder) {this.goldOrder=goldOrder;}

    public String getBrandCode() {
        return brandCode;
    }
}
