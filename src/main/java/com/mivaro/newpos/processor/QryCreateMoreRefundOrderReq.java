/*
 * JSON post request that queries and creates a whole refund order covering several original orders
 * at once. Cashier, member, store and system source are plain strings, and the original orders go
 * in as a list of RefundOrderBean. The class only holds these values, with plain getters and
 * setters, and names the host, the path "/refund/queryAndCreateWholeRefundOrder.do" and JSON mode.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.RefundOrderBean;

import java.util.List;

public class QryCreateMoreRefundOrderReq extends JPostParams {
    private String cashierId;
    private String memberNum;
    /**
     * The setter stores the caller's list reference as given, so later changes to that list are
     * seen by this request.
     */
    private List<RefundOrderBean> originalOrderInfos;
    private String storeCode;//门店号
    private String systemSource;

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

    public List<RefundOrderBean> getOriginalOrderInfos() {
        return originalOrderInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setOriginalOrderInfos(List<RefundOrderBean> originalOrderInfos) {
        this.originalOrderInfos = originalOrderInfos;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/refund/queryAndCreateWholeRefundOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
