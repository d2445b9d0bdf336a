/*
 * Requests the detail of a unified payment order. The caller sets storeCode, orderId, memInCardNo
 * and userId through the setters, and the object is posted as JSON to unionOrderDetail.do on
 * Configs.mHostUrl. None of the four fields has a default, so a setter that is never called leaves
 * its field null, and the getters return the stored values unchanged.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 统一支付订单详情
 */
public class UnionOrderDetailReq extends JPostParams {
    private String storeCode;
    private String orderId;
    private String memInCardNo;
    private String userId;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getAction() {
        return "/order/unionOrderDetail.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
