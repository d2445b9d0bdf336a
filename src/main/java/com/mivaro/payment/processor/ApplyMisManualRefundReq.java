/*
 * Holds the body fields of a manual refund application and marks it as a JSON request sent to the
 * configured host under a fixed action path.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.ApplyMisManualRefundBean;

import java.util.List;

/**
 * 人工经办退款申请 [misPay/applyMisManualRefund.do]
 *
 */

public class ApplyMisManualRefundReq extends JPostParams {
    private List<ApplyMisManualRefundBean> misInfos;
    private String storeCode;
    private String cashierId;
    private String systemSource;

    @Override
    public String getAction() {
        return "/misPay/applyMisManualRefund.do";
    }

    @Override
    public String getHost() {
        // Configs.mHostUrl is read on each call, so a changed host applies to later requests.
        return Configs.mHostUrl;
    }


    @Override
    public boolean isJson() {
        // Marks this request as JSON rather than plain form parameters.
        return true;
    }

    public List<ApplyMisManualRefundBean> getMisInfos() {
        return misInfos;
    }

    public void setMisInfos(List<ApplyMisManualRefundBean> misInfos) {
        this.misInfos = misInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCashierId() {
        return cashierId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}
