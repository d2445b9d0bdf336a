/*
 * JSON post request that queries and creates the refund order for one order id. It carries
 * business type, cashier, member, store and system source as plain strings with simple getters and
 * setters, and performs no checks of its own. Its action path sits directly under the host, with
 * no module segment, unlike the cart2 or price paths elsewhere.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询与创建退货单信息
 */
public class QryCreateRefundOrderReq extends JPostParams {
    private String businessType;
    private String cashierId;
    private String memberNum;
    private String orderId;
    private String storeCode;
    private String systemSource;

    public String getBusinessType() {
        return businessType;
    }

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        // The path carries no module prefix, so changing the host changes the full address.
        return "/queryAndCreateRefundOrderInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
