/*
 * Carries order, goods and shop details as one Serializable value, with a getter and a setter per
 * field and no logic between them. Prices, costs, statuses and the order time are all kept as
 * plain strings, so parsing and formatting are left to the code that reads them. Three booleans
 * mark kinds of order or shop and stay false until set.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;

public class YunXinCShopBean implements Serializable {
    /**
     * Fields declared together share only their type. Each is null until its setter runs, and the
     * underscore names carry over into accessors such as getOrder_cost.
     */
    private String order_datetime,order_productCode,order_status,order_cost,goods_price,goodsName,orderCode,productImg,storeCode,classCode;
    /**
     * The pairs productId and productUrl, and shopId and shopCode, are independent fields; no
     * setter updates another.
     */
    private String shopName,shopCode,shopId,productId,b2cGroupId,orderNo,productUrl,comeFrompage,brandId;
    /**
     * These are primitive booleans, so an unset flag reads as false and cannot be told apart from
     * an explicit false.
     */
    private boolean isCStore,factorySendFlag,isSWL;

    public String getB2cGroupId() {
        return b2cGroupId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getComeFrompage() {
        return comeFrompage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrder_cost() {
        return order_cost;
    }

    public String getOrder_datetime() {
        return order_datetime;
    }

    public String getOrder_productCode() {
        return order_productCode;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * The field keeps the is prefix, while this getter and setCStore drop it, so under JavaBeans
     * rules the property is named CStore, not isCStore.
     */
    public boolean isCStore() {
        return isCStore;
    }

    /**
     * The field factorySendFlag has no is prefix, so here the property name matches the field
     * name.
     */
    public boolean isFactorySendFlag() {
        return factorySendFlag;
    }

    /**
     * Follows the same pattern as isCStore: the field isSWL is exposed as the property SWL.
     */
    public boolean isSWL() {
        return isSWL;
    }

    public void setB2cGroupId(String b2cGroupId) {
        this.b2cGroupId = b2cGroupId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCStore(boolean CStore) {
        isCStore = CStore;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setComeFrompage(String comeFrompage) {
        this.comeFrompage = comeFrompage;
    }

    public void setFactorySendFlag(boolean factorySendFlag) {
        this.factorySendFlag = factorySendFlag;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrder_cost(String order_cost) {
        this.order_cost = order_cost;
    }

    public void setOrder_datetime(String order_datetime) {
        this.order_datetime = order_datetime;
    }

    public void setOrder_productCode(String order_productCode) {
        this.order_productCode = order_productCode;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setSWL(boolean SWL) {
        isSWL = SWL;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
