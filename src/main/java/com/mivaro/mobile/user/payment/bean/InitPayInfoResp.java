package com.mivaro.mobile.user.payment.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the pay preparation: the payment string for the payment SDK, and the orders that could
 * not be prepared with the message about them.
 */
public class InitPayInfoResp extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String successStr;
        private String resultMsg;
        private List<String> failList;

        public String getSuccessStr() {
            return successStr;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public List<String> getFailList() {
            return failList;
        }
    }
}
