package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 扫码支付收款：当日总额与各店员的收款金额
 */
public class GSSweepCodePaymentBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 扫码收款总额
         */
        private String totalAmount;
        private List<EmpWithAmountBean> empWithAmountList;

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<EmpWithAmountBean> getEmpWithAmountList() {
            return empWithAmountList;
        }

        public static class EmpWithAmountBean {
            private String staffName;
            private String amount;

            public String getStaffName() {
                return staffName;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
