/*
 * Response holder for a commit call, extending the shared response base with one data object that
 * carries a status, an id and a type, all kept as strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CommitTakingOrderResp extends BaseRespBean {


    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a raw string with no parsing or validation, so callers must handle null and
     * compare values by text.
     */
    public static class DataBean {


        private String takeStatus;
        private String takeId;
        private String takeType;


        public String getTakeStatus() {
            return takeStatus;
        }

        public void setTakeStatus(String takeStatus) {
            this.takeStatus = takeStatus;
        }

        public String getTakeId() {
            return takeId;
        }

        public void setTakeId(String takeId) {
            this.takeId = takeId;
        }

        public String getTakeType() {
            return takeType;
        }

        public void setTakeType(String takeType) {
            this.takeType = takeType;
        }

    }
}
