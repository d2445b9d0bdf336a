/*
 * Holds a response that extends BaseRespBean and carries one DataBean with three strings about a
 * take: its id, status and type. Callers read them through getData(), which returns null until
 * setData runs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckBeforeTakeResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three fields start null because no initializer or constructor sets them, so each
         * getter returns null until its setter runs.
         */
        private String takeId;
        private String takeStatus;
        private String takeType;

        public String getTakeId() {
            return takeId;
        }

        public void setTakeId(String takeId) {
            this.takeId = takeId;
        }

        public String getTakeStatus() {
            return takeStatus;
        }

        public void setTakeStatus(String takeStatus) {
            this.takeStatus = takeStatus;
        }

        public String getTakeType() {
            return takeType;
        }

        public void setTakeType(String takeType) {
            this.takeType = takeType;
        }
    }
}
