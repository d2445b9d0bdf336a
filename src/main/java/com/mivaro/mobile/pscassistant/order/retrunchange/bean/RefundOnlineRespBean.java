/*
 * Wraps the reply to an online refund submission: the fields inherited from BaseRespBean plus a
 * data object with the trade status, serial number, a failure tip and a polling time. The nested
 * fields match QueryPayResultBean's except pollingTime.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RefundOnlineRespBean extends BaseRespBean {

    private RefundOnlineBean data;

    public RefundOnlineBean getData() {
        return data;
    }

    public void setData(RefundOnlineBean data) {
        this.data = data;
    }

    public static class RefundOnlineBean {

        private String eppPayFailedTips;
        /**
         * Kept as text like every other value here; a caller that needs a number parses it.
         */
        private String pollingTime;
        private String serialNo;
        private String tradeStatus;

        public String getEppPayFailedTips() {
            return eppPayFailedTips;
        }

        public void setEppPayFailedTips(String eppPayFailedTips) {
            this.eppPayFailedTips = eppPayFailedTips;
        }

        public String getPollingTime() {
            return pollingTime;
        }

        public void setPollingTime(String pollingTime) {
            this.pollingTime = pollingTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }
}
