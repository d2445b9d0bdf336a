/*
 * Wraps the reply to a payment status query: the fields inherited from BaseRespBean plus a data
 * object holding the trade status, a serial number and a failure tip.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class QueryPayResultRespBean extends BaseRespBean {

    /**
     * Has no default and stays null until set, so callers check it before reading the nested
     * fields.
     */
    private QueryPayResultBean data;

    public QueryPayResultBean getData() {
        return data;
    }

    public void setData(QueryPayResultBean data) {
        this.data = data;
    }

    public static class QueryPayResultBean {

        private String eppPayFailedTips;
        private String serialNo;
        private String tradeStatus;

        public String getEppPayFailedTips() {
            return eppPayFailedTips;
        }

        public void setEppPayFailedTips(String eppPayFailedTips) {
            this.eppPayFailedTips = eppPayFailedTips;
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
