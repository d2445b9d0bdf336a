/*
 * Carries the parameters for a goods list request as strings, and is Serializable. Seven fields
 * start with defaults: shopId, dataType, type, orderType and pageNum begin empty, cityCode begins
 * as "010" and pageSize as "20". The six customer and channel fields start null. There is no
 * declared constructor, so instances are built with the implicit no-argument one and filled
 * through setters. Numbers such as page size and page number are kept as text, so callers convert
 * them.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goods;

import java.io.Serializable;

public class SSGoodsRequest implements Serializable {
    private String shopId = "";
    private String dataType = "";
    /**
     * This is a fixed default; any caller that does not call setCityCode sends this value.
     */
    private String cityCode = "010";
    private String type = "";
    private String orderType = "";
    /**
     * The page size is a string; a request that is not changed asks for 20 items.
     */
    private String pageSize = "20";
    /**
     * Starts empty rather than null, so a request built without setPageNum carries an empty page
     * number.
     */
    private String pageNum = "";

    /**
     * These six fields have no initial value, so they stay null until their setters run.
     */
    private String custNum;
    private String platformCode;
    private String businessType;
    private String channelCode;
    private String purchaseMode;
    private String storeCode;

    public String getBusinessType() {
        return businessType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getDataType() {
        return dataType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPurchaseMode() {
        return purchaseMode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getType() {
        return type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPurchaseMode(String purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The output lists field values in declaration order, each string quoted. Fields that were
     * never set print as null.
     */
    @Override
    public String toString() {
        return "SSGoodsRequest{" +
                "shopId='" + shopId + '\'' +
                ", dataType='" + dataType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", type='" + type + '\'' +
                ", orderType='" + orderType + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", custNum='" + custNum + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", businessType='" + businessType + '\'' +
                ", purchaseMode='" + purchaseMode + '\'' +
                '}';
    }
}
