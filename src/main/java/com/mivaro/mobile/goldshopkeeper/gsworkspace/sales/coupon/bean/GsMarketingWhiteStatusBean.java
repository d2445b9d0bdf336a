package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The marketing switches of the store.
*/
public class GsMarketingWhiteStatusBean extends BaseRespBean {
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String switchCode;
        private String switchValue;

        public String getSwitchCode() {
            return switchCode;
        }

        public void setSwitchCode(String switchCode) {
            this.switchCode = switchCode;
        }

        public String getSwitchValue() {
            return switchValue;
        }

        public void setSwitchValue(String switchValue) {
            this.switchValue = switchValue;
        }
    }
}
