/*
 * Carries a paged rebate detail response: BaseRespBean supplies the common response part, and data
 * holds a DataBean with the total count, total page number and a rebateDetailList. Each
 * RebateDetailListBean is one rebate line with a contract number, commission ratio, date, rebate
 * amount and settlement amount, all kept as strings.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RebateDetailsData extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both totals are strings; a loader deciding whether another page exists must parse
         * totalPageNumber first.
         */
        private String totalCountNumber;
        private String totalPageNumber;
        /**
         * Stays null until set; nothing here replaces it with an empty list.
         */
        private List<RebateDetailListBean> rebateDetailList;

        public String getTotalCountNumber() {
            return totalCountNumber;
        }

        public String getTotalPageNumber() {
            return totalPageNumber;
        }

        public List<RebateDetailListBean> getRebateDetailList() {
            return rebateDetailList;
        }

        public void setTotalCountNumber(String totalCountNumber) {
            this.totalCountNumber = totalCountNumber;
        }

        public void setTotalPageNumber(String totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public void setRebateDetailList(List<RebateDetailListBean> rebateDetailList) {
            this.rebateDetailList = rebateDetailList;
        }

        /**
         * One detail line; every value is a String held exactly as set.
         */
        public static class RebateDetailListBean {

            private String contractNumber;
            /**
             * commissionRatio is stored as text and is not applied to settlementAmount here;
             * rebateAmount is held separately rather than derived.
             */
            private String commissionRatio;
            private String rebateDetailDate;
            private String rebateAmount;
            private String settlementAmount;

            public String getContractNumber() {
                return contractNumber;
            }

            public String getCommissionRatio() {
                return commissionRatio;
            }

            public String getRebateDetailDate() {
                return rebateDetailDate;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public String getSettlementAmount() {
                return settlementAmount;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public void setCommissionRatio(String commissionRatio) {
                this.commissionRatio = commissionRatio;
            }

            public void setRebateDetailDate(String rebateDetailDate) {
                this.rebateDetailDate = rebateDetailDate;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public void setSettlementAmount(String settlementAmount) {
                this.settlementAmount = settlementAmount;
            }
        }
    }
}
