package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the freight pay check; resultCode "1" allows paying.
 */
public class VerifyFreightPayResp extends com.mivaro.mobile.lsy.base.bean.BaseRespDataBean<VerifyFreightPayResp.VerifyFreightPayData> {

    public static class VerifyFreightPayData {

        private String resultCode;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }
}
