package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The signed-in employee's (child account's) profile.
*/
public class MemberChildInfoModel extends BaseRespBean {
    private ResultDataBean resultData;


    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {
        private String employeeName;
        private String imgUrl;
        private String storeName;
        private String companyCode;
        private String mobile;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
