/*
 * Holds one commodity line (location codes, delivery, supplier, quantity and expected unit price)
 * as a plain getter/setter object. It is not Parcelable, and every value, quantity and price
 * included, is a String, so callers format numbers before setting them.
 */
package com.mivaro.newpos.entity;

/**
    • cityCode 城市编码
    • cmmdtyCode 商品编码
    • cmmdtyType 商品类型
    • cmmdtyQty 购买数量
    • delivery 配送方式
    • plantCode 仓库组织
    • stdLocatCode 本部仓库
    • supplierCode 供应商编码
    • expectedPrice 预期单价
 */

public class DynamicCmmdty {


    /**
     * All fields start null; no setter validates or trims its input.
     */
    private String cityCode;
    private String cmmdtyCode;
    private String cmmdtyType;
    /**
     * Quantity is textual, so "2" and "2.0" are distinct values here; no parsing happens in this
     * class.
     */
    private String cmmdtyQty;
    private String delivery;
    private String plantCode;
    private String stdLocatCode;
    private String supplierCode;
    /**
     * Unit price as text; no currency or scale is enforced.
     */
    private String expectedPrice;

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public void setStdLocatCode(String stdLocatCode) {
        this.stdLocatCode = stdLocatCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
