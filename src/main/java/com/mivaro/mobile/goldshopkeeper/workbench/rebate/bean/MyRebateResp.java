/*
 * Carries a rebate summary response: BaseRespBean supplies the common response part, and data
 * holds a DataBean with eight amount strings covering CPS, percentage-based and jiexin figures.
 * DataBean has getters only, so nothing in this class writes those fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MyRebateResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        /**
         * Amounts are strings, so any total across them needs parsing. cpsTotalAmount is held as
         * given and is not computed here from cpsRebate and cpsCommission.
         */
        private String cpsRebate;//返利（cps链接和码）
        private String percentageSettledAmount;//返利（协议）
        private String percentageUnSettledAmount;
        private String cpsCommission;
        private String percentageCurMonthPreAmount;//预估返利
        /**
         * The field and its getter keep the spelling jiexinWaitRreconciliation.
         */
        private String jiexinWaitRreconciliation;
        private String jiexinArrivalAccount;
        private String cpsTotalAmount;

        public String getCpsRebate() {
            return cpsRebate;
        }

        public String getPercentageSettledAmount() {
            return percentageSettledAmount;
        }

        public String getPercentageUnSettledAmount() {
            return percentageUnSettledAmount;
        }

        public String getCpsCommission() {
            return cpsCommission;
        }

        public String getPercentageCurMonthPreAmount() {
            return percentageCurMonthPreAmount;
        }

        public String getJiexinWaitRreconciliation() {
            return jiexinWaitRreconciliation;
        }

        public String getJiexinArrivalAccount() {
            return jiexinArrivalAccount;
        }

        public String getCpsTotalAmount() {
            return cpsTotalAmount;
        }

    }
}
