/*
 * Describes one line of an allocation flow: goods name, quantity, order item codes, location,
 * operation times and states, negative-sale fields and tips. All seventeen fields are strings with
 * plain getters and setters. None is derived or checked, so each value reads back exactly as it
 * was set or deserialized. Being Serializable lets it travel inside the item list of
 * AllocationDetailData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and data serialized earlier will then no longer read back.
 */
public class AllotFlowDetailItemVOS implements Serializable {

    private String address;
    private String b2bOrderItemCode;
    private String cmmdtyName;
    /**
     * These share names with the negative-sale fields in AllocGoodsUiBean, but no code here copies
     * values between the two classes.
     */
    private String negativeSaleContent;
    private String negativeSaleRemind;
    private String omsOrderItemNo;
    private String operateTime;
    /**
     * Kept as text, so callers must parse it, and this class does not stop it from being null or
     * non-numeric.
     */
    private String quantity;
    private String serviceTime;
    /**
     * status and operateState are separate values, and no code here ties them together.
     */
    private String status;
    /**
     * wpoint and wpointName are stored separately, and nothing keeps the code and its name in
     * step.
     */
    private String wpoint;
    private String wpointName;
    private String operateState;
    private String allocateItemCode;
    private String allocateItemType;
    private String tips;
    private String fourPsOrderNo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getB2bOrderItemCode() {
        return b2bOrderItemCode;
    }

    public void setB2bOrderItemCode(String b2bOrderItemCode) {
        this.b2bOrderItemCode = b2bOrderItemCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getNegativeSaleContent() {
        return negativeSaleContent;
    }

    public void setNegativeSaleContent(String negativeSaleContent) {
        this.negativeSaleContent = negativeSaleContent;
    }

    public String getNegativeSaleRemind() {
        return negativeSaleRemind;
    }

    public void setNegativeSaleRemind(String negativeSaleRemind) {
        this.negativeSaleRemind = negativeSaleRemind;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWpoint() {
        return wpoint;
    }

    public void setWpoint(String wpoint) {
        this.wpoint = wpoint;
    }

    public String getWpointName() {
        return wpointName;
    }

    public void setWpointName(String wpointName) {
        this.wpointName = wpointName;
    }

    public String getOperateState() {
        return operateState;
    }

    public void setOperateState(String operateState) {
        this.operateState = operateState;
    }

    public String getAllocateItemCode() {
        return allocateItemCode;
    }

    public void setAllocateItemCode(String allocateItemCode) {
        this.allocateItemCode = allocateItemCode;
    }

    public String getAllocateItemType() {
        return allocateItemType;
    }

    public void setAllocateItemType(String allocateItemType) {
        this.allocateItemType = allocateItemType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getFourPsOrderNo() {
        return fourPsOrderNo;
    }

    public void setFourPsOrderNo(String fourPsOrderNo) {
        this.fourPsOrderNo = fourPsOrderNo;
    }
}
