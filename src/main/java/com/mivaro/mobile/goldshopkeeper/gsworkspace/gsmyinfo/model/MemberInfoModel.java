package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* The signed-in shop owner's (main account's) profile.
*/
public class MemberInfoModel extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contactPerson;
        private String companyName;
        private String companyCode;
        private String contactPhone;

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
