/*
 * Holds the parameters of a POST that fetches a union order's detail by order ID, together with
 * member card number, store code and user ID. Host is Configs.mHostUrl, the action is the fixed
 * order-detail path, and isJson returns true. Setters store values as given and getters return
 * them, so each field is null until set.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class UnionOrderDetailReq extends JPostParams {
    private String memInCardNo;
    private String orderId;
    private String storeCode;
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
