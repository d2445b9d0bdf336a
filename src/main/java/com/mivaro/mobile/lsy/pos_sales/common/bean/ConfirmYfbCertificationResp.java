/*
 * Extends BaseRespBean with a data object that holds a user name and a certification flag as plain
 * strings. Nothing here parses or checks the flag, so reading its meaning is left to callers of
 * getYfbCertificationFlag.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ConfirmYfbCertificationResp extends BaseRespBean {
    private YfbCertificationVO data;

    public YfbCertificationVO getData() {
        return data;
    }

    public void setData(YfbCertificationVO data) {
        this.data = data;
    }

    public static class YfbCertificationVO{
        private String userName;
        private String yfbCertificationFlag;

        public String getUserName() {
            return userName;
        }

        public String getYfbCertificationFlag() {
            return yfbCertificationFlag;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setYfbCertificationFlag(String yfbCertificationFlag) {
            this.yfbCertificationFlag = yfbCertificationFlag;
        }
    }

}
