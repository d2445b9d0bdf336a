/*
 * Holds the fields of a single-item return check and points the JPostParams base at the
 * queryIsRetry action under Configs.mHostUrl. A caller fills the nine string fields, either
 * directly because they are public or through the setters. The base class then builds the call
 * from getHost, getAction and isJson. Nothing here checks or defaults a value, so any field left
 * unset stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 请求/material/queryIsRetry.do,查询否可以实时退货
 */


public class QueryActualReturnRequest extends JPostParams {
    public String storeCode;           //门店编码
    public String memInCardNo;         //会员号
    public String applySource;         //退货渠道
    public String posOrder;            //pos订单号
    public String orderDate;           //订单日期
    public String ordiClass;           //ordiClass
    public String orderType;           //orderType
    public String applyType;           //申请类型
    public String omsOrderItemId;      //oms订单号

    /**
     * The host is read from Configs.mHostUrl each time this is called rather than stored, so a
     * later change to that shared value is picked up by any request whose host is read after the
     * change.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/queryIsRetry.do";
    }

    /**
     * Returning true marks this request for JSON; the two commodity list requests in this package
     * return false for the same override.
     */
    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * The getters and setters touch the same public fields, so direct assignment and setter calls
     * are interchangeable.
     */
    public String getStoreCode() {
        return storeCode;
    }
    public String getMemInCardNo() {
        return memInCardNo;
    }
    public String getApplySource() {
        return applySource;
    }
    public String getPosOrder() {
        return posOrder;
    }
    public String getOrderDate() {
        return orderDate;
    }
    public String getOrdiClass() {
        return ordiClass;
    }
    public String getOrderType() {
        return orderType;
    }
    public String getApplyType() {
        return applyType;
    }
    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }
    public void setApplySource(String applySource) {
        this.applySource = applySource;
    }
    public void setPosOrder(String posOrder) {
        this.posOrder = posOrder;
    }
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
    public void setOrdiClass(String ordiClass) {
        this.ordiClass = ordiClass;
    }
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }
}
