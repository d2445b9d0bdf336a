package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 支行查询结果：按关键字、省、市查到的支行
 */
public class QueryBranchBankBean extends BaseRespBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * 支行联行号
         */
        private String bankNo;
        /**
         * 支行名称
         */
        private String bankBranchName;

        public String getBankNo() {
            return bankNo;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }
    }
}
