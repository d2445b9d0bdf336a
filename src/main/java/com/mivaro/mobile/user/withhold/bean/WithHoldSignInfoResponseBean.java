package com.mivaro.mobile.user.withhold.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Response of withhold/getSignInfo.tk: the sign page url and the credit page that opens it.
 */
public class WithHoldSignInfoResponseBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String creditUrl;

        public String getUrl() {
            return url;
        }

        public String getCreditUrl() {
            return creditUrl;
        }
    }
}
