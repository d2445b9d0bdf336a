package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The product or order a chat was entered from, sent along as the customer's business info.
 */
public class ProductsInfoEntity {

    private String or;
    private String shopName;
    private String sc;
    private String b2cGroupId;
    private String groupmember;
    private String classCode;
    private String comeFromPage;
    private String goodsName;
    private String goodsUrl;
    private String productType;
    private String goodsPrice;
    private String goodsImage;
    private String orPrice;
    private String orTime;
    private String orStatus;
    private String pno;
    private String brand;
    private String orUrl;
    private String cityName;
    private String routeModel;
    private String navServiceCode;
    private String commodityCategory;
    private String deliveryType;
    private String installType;
    private String omsOrderId;
    private String vendorCode;
    private String orItemId;
    private String omsOrderItemId;

    /** A new entity holding the values of src, so changes to it leave src as it is. */
    public ProductsInfoEntity copyOf(ProductsInfoEntity src) {
        ProductsInfoEntity copy = new ProductsInfoEntity();
        if (src == null) {
            return copy;
        }
        copy.or = src.or;
        copy.shopName = src.shopName;
        copy.sc = src.sc;
        copy.b2cGroupId = src.b2cGroupId;
        copy.groupmember = src.groupmember;
        copy.classCode = src.classCode;
        copy.comeFromPage = src.comeFromPage;
        copy.goodsName = src.goodsName;
        copy.goodsUrl = src.goodsUrl;
        copy.productType = src.productType;
        copy.goodsPrice = src.goodsPrice;
        copy.goodsImage = src.goodsImage;
        copy.orPrice = src.orPrice;
        copy.orTime = src.orTime;
        copy.orStatus = src.orStatus;
        copy.pno = src.pno;
        copy.brand = src.brand;
        copy.orUrl = src.orUrl;
        copy.cityName = src.cityName;
        copy.routeModel = src.routeModel;
        copy.navServiceCode = src.navServiceCode;
        copy.commodityCategory = src.commodityCategory;
        copy.deliveryType = src.deliveryType;
        copy.installType = src.installType;
        copy.omsOrderId = src.omsOrderId;
        copy.vendorCode = src.vendorCode;
        copy.orItemId = src.orItemId;
        copy.omsOrderItemId = src.omsOrderItemId;
        return copy;
    }

    @Override
    public String toString() {
        return "ProductsInfoEntity{or=" + or + ", shopName=" + shopName + ", sc=" + sc
                + ", b2cGroupId=" + b2cGroupId + ", groupmember=" + groupmember + ", classCode=" + classCode
                + ", comeFromPage=" + comeFromPage + ", goodsName=" + goodsName + ", goodsUrl=" + goodsUrl
                + ", productType=" + productType + ", goodsPrice=" + goodsPrice + ", goodsImage=" + goodsImage
                + ", orPrice=" + orPrice + ", orTime=" + orTime + ", orStatus=" + orStatus
                + ", pno=" + pno + ", brand=" + brand + ", orUrl=" + orUrl
                + ", cityName=" + cityName + ", routeModel=" + routeModel + ", navServiceCode=" + navServiceCode
                + ", commodityCategory=" + commodityCategory + ", deliveryType=" + deliveryType + ", installType=" + installType
                + ", omsOrderId=" + omsOrderId + ", vendorCode=" + vendorCode + ", orItemId=" + orItemId
                + ", omsOrderItemId=" + omsOrderItemId + "}";
    }

    public String getOr() {
        return or;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getB2cGroupId() {
        return b2cGroupId;
    }

    public void setB2cGroupId(String b2cGroupId) {
        this.b2cGroupId = b2cGroupId;
    }

    public String getGroupmember() {
        return groupmember;
    }

    public void setGroupmember(String groupmember) {
        this.groupmember = groupmember;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setComeFromPage(String comeFromPage) {
        this.comeFromPage = comeFromPage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getOrPrice() {
        return orPrice;
    }

    public void setOrPrice(String orPrice) {
        this.orPrice = orPrice;
    }

    public String getOrTime() {
        return orTime;
    }

    public void setOrTime(String orTime) {
        this.orTime = orTime;
    }

    public String getOrStatus() {
        return orStatus;
    }

    public void setOrStatus(String orStatus) {
        this.orStatus = orStatus;
    }

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOrUrl() {
        return orUrl;
    }

    public void setOrUrl(String orUrl) {
        this.orUrl = orUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRouteModel(String routeModel) {
        this.routeModel = routeModel;
    }

    public void setNavServiceCode(String navServiceCode) {
        this.navServiceCode = navServiceCode;
    }

    public void setCommodityCategory(String commodityCategory) {
        this.commodityCategory = commodityCategory;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getOrItemId() {
        return orItemId;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setOrItemId(String orItemId) {
        this.orItemId = orItemId;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }
}
