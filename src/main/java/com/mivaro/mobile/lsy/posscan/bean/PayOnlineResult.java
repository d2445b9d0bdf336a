/*
 * Response body for a pay request. Its nested bean carries tradeStatus, serialNo, pollingTime and
 * failure tips, and the presenter reads tradeStatus to choose between the success page, polling or
 * failure.
 */
package com.mivaro.mobile.lsy.posscan.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PayOnlineResult extends BaseRespBean {
    private PayOnlineResultBean data;

    public PayOnlineResultBean getData() {
        return data;
    }

    public void setData(PayOnlineResultBean data) {
        this.data = data;
    }

    public static class PayOnlineResultBean {
        private String eppPayFailedTips;
        /**
         * Held as a string; nothing here parses it as a number.
         */
        private String pollingTime;
        private String serialNo;
        private String tradeStatus;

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
