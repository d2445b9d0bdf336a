/*
 * Response shape for a town lookup: a String success marker and a list of rows, each giving a city
 * code, town code and town name.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

import java.util.List;

public class StreetInfo {

    private String isSuccess;
    private List<DataBean> data;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows can be created without an enclosing StreetInfo. Its townCode and townName
     * use the same names as the fields in CommitUpdateInfo.
     */
    public static class DataBean {

        private String cityCode;
        private String townCode;
        private String townName;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }
    }
}
