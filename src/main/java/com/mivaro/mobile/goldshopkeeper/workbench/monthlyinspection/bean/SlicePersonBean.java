/*
 * Response wrapper for one person's contact record: BaseRespBean plus a DataBean of four strings,
 * holding the number, the name and two phone values, which are read together.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SlicePersonBean extends BaseRespBean {

    /**
     * Null until setData is called, so check it before reading the contact fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class; outside the outer bean it is created as outer.new DataBean().
     */
    public class DataBean {
        private String personNo;//片区长工号
        private String personName;//片区长姓名
        private String personPhone;//片区长电话
        private String companyPhone;//片区长公司电话

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPersonNo() {
            return personNo;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonNo(String personNo) {
            this.personNo = personNo;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        /**
         * Starts all four fields as empty strings, so the getters return non-null values even when
         * a field is never set.
         */
        public DataBean() {
            this.personNo = "";
            this.personName = "";
            this.personPhone = "";
            this.companyPhone = "";
        }
    }
}
