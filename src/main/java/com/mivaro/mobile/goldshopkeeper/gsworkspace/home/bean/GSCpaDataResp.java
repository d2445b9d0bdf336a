/*
 * Carries a response whose data payload holds an authorization flag and two rebate amounts, all
 * kept as unparsed Strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCpaDataResp extends BaseRespBean {
    /**
     * Null until set. Neither this class nor GSCpaData declares Serializable, unlike the apply
     * beans.
     */
    private GSCpaData data;

    public GSCpaData getData() {
        return data;
    }

    public void setData(GSCpaData data) {
        this.data = data;
    }

    public static class GSCpaData {
        private String authFlag;
        /**
         * rebate and totalRebate are Strings; parse them before adding or comparing.
         */
        private String rebate;
        private String totalRebate;

        public String getAuthFlag() {
            return authFlag;
        }

        public String getRebate() {
            return rebate;
        }

        public String getTotalRebate() {
            return totalRebate;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public void setTotalRebate(String totalRebate) {
            this.totalRebate = totalRebate;
        }
    }
}
