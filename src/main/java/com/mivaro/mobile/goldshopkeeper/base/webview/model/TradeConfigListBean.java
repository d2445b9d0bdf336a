/*
 * Holds the reply for the store trade-configuration list. Gson maps the reply's data array into
 * DataBean items, and each item describes one trade type by code, display name, picture,
 * description and two status strings. Nothing is validated here: each value is kept exactly as the
 * reply sends it.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class TradeConfigListBean extends BaseRespBean {

    /**
     * Null when the reply has no data key, so getData can return null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so building one directly needs an enclosing
     * TradeConfigListBean instance. Gson creates the items itself while it parses the reply.
     */
    public class DataBean {

        private String configStatus;
        private String showOutVoucherNoFlag;
        private String tradeCode;
        private String tradeCodeName;
        private String tradeCodePic;
        private String tradeDesc;
        /**
         * Starts false. It changes only through setSelected or a "selected" key in the reply, and
         * it is the one field here that is not a string.
         */
        private boolean selected = false;

        public String getConfigStatus() {
            return configStatus;
        }

        public String getShowOutVoucherNoFlag() {
            return showOutVoucherNoFlag;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeCodeName() {
            return tradeCodeName;
        }

        public String getTradeCodePic() {
            return tradeCodePic;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setConfigStatus(String configStatus) {
            this.configStatus = configStatus;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setShowOutVoucherNoFlag(String showOutVoucherNoFlag) {
            this.showOutVoucherNoFlag = showOutVoucherNoFlag;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public void setTradeCodeName(String tradeCodeName) {
            this.tradeCodeName = tradeCodeName;
        }

        public void setTradeCodePic(String tradeCodePic) {
            this.tradeCodePic = tradeCodePic;
        }

        public void setTradeDesc(String tradeDesc) {
            this.tradeDesc = tradeDesc;
        }
    }
}
