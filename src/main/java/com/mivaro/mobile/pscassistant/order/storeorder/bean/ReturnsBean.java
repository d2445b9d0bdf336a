/*
 * Holds the fields of a return request as a mutable bean. Each private String field has a plain
 * getter and setter, and two public fields have no accessors. Every value is kept as a String,
 * counts and amounts included, so the code that reads them must do any parsing or number checks.
 * Nothing is validated or defaulted, so each field stays null until it is set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

/**
 * 退货详情
 */
public class ReturnsBean {
    private String buyerName;//买家名称
    private String buyerPhone;//买家电话
    private String cancelCount;//作废的单据数量
    private String createCode;//创建人
    private String orderFrom;//订单来源
    private String orderItemCode;//子订单号
    /**
     * This field is public and has no getter or setter, so callers read and write it directly. It
     * is not reached through the orderItemCode accessors.
     */
    public String orderItemCodes;
    private String originalImei;//原串号
    private String payAmount;//支付金额
    private String posCode;//商品编码
    private String quantity;//售卖数量
    private String reason;//退货原因
    private String remark;//备注
    private String storeCode;//门店编码
    private String userCode;//用户编码
    //WMS
    private String newImei;//换出串号
    private String teardownCount;//拆机数量
    /**
     * Its setter is the only one in this class that returns the bean, so it can be chained.
     */
    private String spOrderItemCode;
    //OMS
    private String orderCode;//订单编号
    /**
     * This is a String code, so checks must compare text such as "1". Nothing here assigns the
     * default named above, so the field is null until setReturnRepo runs.
     */
    private String returnRepo;//是否入库0:不入库(默认)1:入库
    /**
     * Like orderItemCodes, this field is public with no accessors and is read and written
     * directly.
     */
    public String b2bOrderCode;
    private String inventoryType;//销退入库类型code
    /**
     * Stored as a String like the rest, so any flag value is text, not a boolean.
     */
    private String force;

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCancelCount() {
        return cancelCount;
    }

    public String getCreateCode() {
        return createCode;
    }

    public String getForce() {
        return force;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public String getNewImei() {
        return newImei;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public String getOriginalImei() {
        return originalImei;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPosCode() {
        return posCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnRepo() {
        return returnRepo;
    }

    public String getSpOrderItemCode() {
        return spOrderItemCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTeardownCount() {
        return teardownCount;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCancelCount(String cancelCount) {
        this.cancelCount = cancelCount;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setNewImei(String newImei) {
        this.newImei = newImei;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }

    public void setOriginalImei(String originalImei) {
        this.originalImei = originalImei;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnRepo(String returnRepo) {
        this.returnRepo = returnRepo;
    }

    /**
     * Returns this, so a caller can write new ReturnsBean().setSpOrderItemCode(code) and keep the
     * instance. The other setters return void and cannot be chained.
     */
    public ReturnsBean setSpOrderItemCode(String spOrderItemCode) {
        this.spOrderItemCode = spOrderItemCode;
        return this;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTeardownCount(String teardownCount) {
        this.teardownCount = teardownCount;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
