package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The store's SMS signature.
*/
public class GsQueryStoreSignBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String smsSign;

        public String getSmsSign() {
            return smsSign;
        }

        public void setSmsSign(String smsSign) {
            this.smsSign = smsSign;
        }
    }
}
