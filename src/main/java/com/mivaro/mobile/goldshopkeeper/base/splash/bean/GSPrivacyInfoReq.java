/*
 * Response of the privacy-agreement update query, despite the Req in its name: BaseRespBean fields
 * plus a non-static inner data object that exposes, through getters only, the agreement version,
 * its address and an update flag, all as strings.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSPrivacyInfoReq extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public class DataBean {
        /**
         * version:隐私协议版本号
         * privacyUrl:协议地址
         */
        private String version;
        private String privacyUrl;
        private String updateFlag;

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public String getVersion() {
            return version;
        }
    }
}
