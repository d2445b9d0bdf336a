/*
 * Holds one product line: name, codes, colour, spec, quantity, prices, expected arrival text,
 * images and a TagShowInfo. It carries the same identity and price fields as PSCCart2NewProducts
 * but no freight, stock or activity data. Each getter returns its field unchanged, and the prices
 * stay as text.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes imageUrlList and tagShowInfo, so the objects held there must be
 * serializable at runtime or writing fails.
 */
public class PSCCart2Products implements Serializable {

    private String color;
    private String commodityCode;
    private String commodityFundProvider;
    private String commodityName;
    private String hopeArriveTime;
    /**
     * Defaults to 0 when it is never set, and no bound is enforced, so negative values are stored
     * as given.
     */
    private int quantity;
    private String spec;
    private String supplierCode;
    /**
     * Both prices are unparsed strings, and nothing here compares unitPrice with
     * unitOriginalPrice.
     */
    private String unitOriginalPrice;
    private String unitPrice;
    /**
     * The getter returns this same list instance, which may be null, so changes a caller makes to
     * it affect this object.
     */
    private List<String> imageUrlList;
    private TagShowInfo tagShowInfo;
    public String getColor() {
        return color;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getCommodityFundProvider() {
        return commodityFundProvider;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getHopeArriveTime() {
        return hopeArriveTime;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSpec() {
        return spec;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getUnitOriginalPrice() {
        return unitOriginalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public TagShowInfo getTagShowInfo() {
        return tagShowInfo;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setCommodityFundProvider(String commodityFundProvider) {
        this.commodityFundProvider = commodityFundProvider;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setHopeArriveTime(String hopeArriveTime) {
        this.hopeArriveTime = hopeArriveTime;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUnitOriginalPrice(String unitOriginalPrice) {
        this.unitOriginalPrice = unitOriginalPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setTagShowInfo(TagShowInfo tagShowInfo) {
        this.tagShowInfo = tagShowInfo;
    }
}
