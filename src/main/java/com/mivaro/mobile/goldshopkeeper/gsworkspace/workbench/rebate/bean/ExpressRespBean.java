package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The express companies: the common ones and all of them.
*/
public class ExpressRespBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ExpressBean> commonExpressList;
        private List<ExpressBean> expressCompanyList;

        public List<ExpressBean> getCommonExpressList() {
            return commonExpressList;
        }

        public void setCommonExpressList(List<ExpressBean> commonExpressList) {
            this.commonExpressList = commonExpressList;
        }

        public List<ExpressBean> getExpressCompanyList() {
            return expressCompanyList;
        }

        public void setExpressCompanyList(List<ExpressBean> expressCompanyList) {
            this.expressCompanyList = expressCompanyList;
        }
    }
}
