package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Whether the store's SMS marketing is opened.
*/
public class GsMarketingOpenStatusBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String openSmsStatus;

        public String getOpenSmsStatus() {
            return openSmsStatus;
        }

        public void setOpenSmsStatus(String openSmsStatus) {
            this.openSmsStatus = openSmsStatus;
        }
    }
}
