/*
 * Request parameters for the estimated gross profit lookup: sales channel, item code, location
 * code, supplier code and store code. All are strings with getters and setters only. Nothing
 * checks that a field is filled, and any field never set stays null.
 */
package com.mivaro.newpos.entity;

/**
 * 预估毛利请求参数实体
 */
public class GrossProfitCmmdty {

    /**
     * 毛利率租户
     */
    private String saleChannel;
    /**
     * 商品编码
     */
    private String commodityCode;
    /**
     * 门店物理渠道参数
     */
    private String locationCode;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 门店标识参数
     */
    private String plantCode;

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getPlantCode() {
        return plantCode;
    }

    /**
     * Returns the sales channel value exactly as it was set.
     */
    public String getSaleChannel() {
        return saleChannel;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
