package com.mivaro.mobile.user.chooseexpress.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the express company query: the commonly used companies and all companies.
 */
public class ExpressRespBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpressBean> commonExpressList;
        private List<ExpressBean> expressCompanyList;

        public List<ExpressBean> getCommonExpressList() {
            return commonExpressList;
        }

        public List<ExpressBean> getExpressCompanyList() {
            return expressCompanyList;
        }
    }
}
