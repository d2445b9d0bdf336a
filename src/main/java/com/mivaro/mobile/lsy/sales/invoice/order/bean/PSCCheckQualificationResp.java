package com.mivaro.mobile.lsy.sales.invoice.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PSCCheckQualificationResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String identifyResult;
        private String identifyTips;

        public String getIdentifyResult() {
            return identifyResult;
        }

        public String getIdentifyTips() {
            return identifyTips;
        }

    }
}
