/*
 * Response wrapper for merchant trade configuration, with a list of entries. Each entry holds a
 * status, a trade code, a name and a description. Only getTradeCode turns null into "". The other
 * three fields have no default and can read as null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 商户交易数据配置-数据取值
 */

public class TradeConfigBean extends BaseRespBean {

    /**
     * Null until the response is parsed or setData is called. The list is returned and stored by
     * reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one outside deserialization needs a TradeConfigBean
     * instance.
     */
    public class DataBean {

        private String configStatus;
        private String tradeCode;
        private String tradeConfigDesc;
        private String tradeConfigName;

        /**
         * Returns the status as stored, and returns null if the response omits it.
         */
        public String getConfigStatus() {
            return configStatus;
        }

        public void setConfigStatus(String configStatus) {
            this.configStatus = configStatus;
        }

        /**
         * Null reads as "", so the code can be used as a lookup key or in string comparisons
         * without a null check.
         */
        public String getTradeCode() {
            return tradeCode == null ? "" : tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getTradeConfigDesc() {
            return tradeConfigDesc;
        }

        public void setTradeConfigDesc(String tradeConfigDesc) {
            this.tradeConfigDesc = tradeConfigDesc;
        }

        public String getTradeConfigName() {
            return tradeConfigName;
        }

        public void setTradeConfigName(String tradeConfigName) {
            this.tradeConfigName = tradeConfigName;
        }
    }
}
