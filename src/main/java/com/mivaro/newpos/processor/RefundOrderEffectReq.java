/*
 * Holds the fields for one refund-order effect call and names its endpoint for the JPostParams
 * base class. Callers fill the fields through the setters before handing the object on. The host
 * is read from the shared static Configs.mHostUrl, so changing that value moves this request and
 * the others built the same way. No field is checked or given a default here, so any setter left
 * uncalled leaves its value null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.PayDetailBean;

import java.util.List;

public class RefundOrderEffectReq extends JPostParams {
    private String systemSource;
    private String storeCode;
    private String refundOrderNo;
    private String cashierId;
    private String casherTerminalId;
    private String createOrderType;
    private String orderItemId;
    private String posOrderId;
    /**
     * Payment lines for the refund, stored and returned by reference, so changes the caller makes
     * to the list after setting it are seen through the getter.
     */
    private List<PayDetailBean> payDetailLists;

    public String getCasherTerminalId() {
        return casherTerminalId;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCreateOrderType() {
        return createOrderType;
    }

    @Override
    public String getHost() {
        // Read on every call rather than cached, so a new Configs.mHostUrl takes effect for the
        // next request.
        return Configs.mHostUrl;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public List<PayDetailBean> getPayDetailLists() {
        return payDetailLists;
    }

    public String getPosOrderId() {
        return posOrderId;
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

    public void setCreateOrderType(String createOrderType) {
        this.createOrderType = createOrderType;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPayDetailLists(List<PayDetailBean> payDetailLists) {
        this.payDetailLists = payDetailLists;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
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
        // A path under the host from getHost; unlike the ReplaceRoleParam paths, it begins with a
        // slash.
        return "/retOrderEffect.do";
    }

    @Override
    public boolean isJson() {
        // Answers true to the framework's isJson check, as the other refund and save requests of
        // this kind do.
        return true;
    }
}
