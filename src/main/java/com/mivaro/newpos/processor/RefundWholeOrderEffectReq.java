/*
 * Carries a merged, whole-order refund effect: one refund order number with a list of
 * OrderRetEffect entries, plus store, terminal and two cashier identifiers. It follows the same
 * pattern as RefundOrderEffectReq: setters fill plain fields, and the overrides name the host, a
 * path under /refund and a true isJson answer. cashierId and realCashierId are set independently,
 * and nothing here copies one into the other.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OrderRetEffect;

import java.util.List;

public class RefundWholeOrderEffectReq extends JPostParams{
    private String systemSource;
    private String casherTerminalId;
    private String storeCode;
    private String refundOrderNo;
    private String realCashierId;
    private String cashierId;
    /**
     * Entries for the refund, stored by reference; the list stays null if its setter is never
     * called.
     */
    private List<OrderRetEffect> orderRetEffectReqList;

    public String getCasherTerminalId() {
        return casherTerminalId;
    }

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public List<OrderRetEffect> getOrderRetEffectReqList() {
        return orderRetEffectReqList;
    }

    public String getRealCashierId() {
        return realCashierId;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCasherTerminalId(String casherTerminalId) {
        this.casherTerminalId = casherTerminalId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setOrderRetEffectReqList(List<OrderRetEffect> orderRetEffectReqList) {
        this.orderRetEffectReqList = orderRetEffectReqList;
    }

    public void setRealCashierId(String realCashierId) {
        this.realCashierId = realCashierId;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        // Unlike the single-order call, this path sits under /refund.
        return "/refund/mergeOrderRetEffect.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
