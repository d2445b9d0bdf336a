package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Whether the store's marketing SMS service is open.
 */
public class MarketingOpenStatusBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** "0" not open, "3" being opened; other values mean open. */
        private String openSmsStatus;

        public String getOpenSmsStatus() {
            return openSmsStatus;
        }
    }
}
