/*
 * Bundles the routing values for a shop: nine strings (shop id, city, channel, boCode, business
 * type, platform, store, purchase mode, tab index) and a boolean isAddCart, each behind a plain
 * getter and setter. No serialVersionUID is declared, so Java derives one from the class shape.
 * toString prints only part of the state.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeRouting implements Serializable {

    private String shopId;

    private String cityCode;

    private String channelCode;

    private String boCode;

    private String businessType;

    private String platformCode;

    private String storeCode;

    private String purchaseMode;

    /**
     * Primitive, so it defaults to false; it is read through isAddCart() and written through
     * setAddCart.
     */
    private boolean isAddCart;

    /**
     * A String, not a number, so any index arithmetic needs parsing by the caller, and null is
     * possible when unset.
     */
    private String tabIndex;

    public String getBoCode() {
        return boCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCityCode() {
        return cityCode;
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

    public String getTabIndex() {
        return tabIndex;
    }

    public boolean isAddCart() {
        return isAddCart;
    }

    /**
     * Assigns the isAddCart field directly; this is its only setter.
     */
    public void setAddCart(boolean addCart) {
        isAddCart = addCart;
    }

    public void setBoCode(String boCode) {
        this.boCode = boCode;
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

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public String toString() {
        // Prints only shopId, cityCode, platformCode, businessType and purchaseMode. channelCode,
        // boCode, storeCode, isAddCart and tabIndex never appear in the output, so logs built from
        // this string do not show them.
        return "HomeRouting{" +
                "shopId='" + shopId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", platformCode='" + platformCode + '\'' +
                ", businessType='" + businessType + '\'' +
                ", purchaseMode='" + purchaseMode + '\'' +
                '}';
    }
}
