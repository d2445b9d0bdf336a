/*
 * JSON post request for the estimated income of a single commodity sale. It carries fourteen
 * string fields covering activity, commodity, contract category, delivery, pricing, location,
 * plant, purchasing, sales type, store and supplier. The class only holds the values, with one
 * getter and setter per field, and names the host, the path "/price/queryEstimatedIncome.do" and
 * JSON mode; none of the fields are checked or converted here.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryEstimatedIncomeReq extends JPostParams {

    private String activityType;
    private String cmmdtyCode;
    private String contCateg;
    private String deliveryType;
    /**
     * Amounts are kept as text, so a value such as "12.50" stays exactly as the caller set it,
     * with no rounding or parsing in this class.
     */
    private String limitedPrice;
    private String locatCode;
    private String plantCode;
    /**
     * Same as limitedPrice: a string, unparsed and unvalidated here.
     */
    private String price;
    /**
     * A flag held as a string; whatever text the caller sets is kept without checks.
     */
    private String purchaseFlag;
    private String purchaseOrg;
    private String salesType;
    private String storeCode;
    private String supplierCode;
    /**
     * An amount held as text, like price and limitedPrice.
     */
    private String supplyPayAmount;

    public String getActivityType() {
        return activityType;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getContCateg() {
        return contCateg;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getLimitedPrice() {
        return limitedPrice;
    }

    public String getLocatCode() {
        return locatCode;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseFlag() {
        return purchaseFlag;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplyPayAmount() {
        return supplyPayAmount;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setContCateg(String contCateg) {
        this.contCateg = contCateg;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLimitedPrice(String limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public void setLocatCode(String locatCode) {
        this.locatCode = locatCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplyPayAmount(String supplyPayAmount) {
        this.supplyPayAmount = supplyPayAmount;
    }

    @Override
    public String getAction() {
        return "/price/queryEstimatedIncome.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
