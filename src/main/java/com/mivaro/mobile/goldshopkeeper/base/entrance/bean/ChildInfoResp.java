package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * The logged-in employee's own record and company.
 */
public class ChildInfoResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserInfoVOBean userInfoVO;
        private CompanyBean company;

        public UserInfoVOBean getUserInfoVO() {
            return userInfoVO;
        }

        public void setUserInfoVO(UserInfoVOBean userInfoVO) {
            this.userInfoVO = userInfoVO;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }
    }
}
