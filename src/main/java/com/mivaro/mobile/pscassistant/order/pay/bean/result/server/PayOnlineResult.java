/*
 * Carries the server's reply to an online payment request, with a serial number, trade status,
 * failure tip and polling time inside data.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 扫码收款 请求结果
 */
public class PayOnlineResult extends BaseRespBean {

    private PayOnlineResultBean data;

    public PayOnlineResultBean getData() {
        return data;
    }

    public void setData(PayOnlineResultBean data) {
        this.data = data;
    }

    /**
     * The bean has no setters, so deserialization fills its four fields rather than callers, and
     * pollingTime arrives as a string.
     */
    public static class PayOnlineResultBean {
        private String serialNo;
        private String tradeStatus;
        private String eppPayFailedTips;
        private String pollingTime;

        public String getEppPayFailedTips() {
            return eppPayFailedTips;
        }

        public String getPollingTime() {
            return pollingTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }
    }
}
