/*
 * Models a paged rebate-detail response. It extends BaseRespBean and adds a data field whose
 * DataBean holds page totals and a list of RebateDetailListBean rows. Each row has a commission
 * ratio, settlement and rebate amounts, a contract number and a date, all kept as Strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;

import java.util.List;

public class RebateDetailsData extends BaseRespBean {

    /**
     * Null until set; check it before calling getRebateDetailList.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both totals are Strings, so as text "10" sorts before "9"; parse them to numbers before
         * comparing page counts.
         */
        private String totalCountNumber;
        private String totalPageNumber;
        private List<RebateDetailListBean> rebateDetailList;

        public String getTotalCountNumber() {
            return totalCountNumber;
        }

        public void setTotalCountNumber(String totalCountNumber) {
            this.totalCountNumber = totalCountNumber;
        }

        public String getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setTotalPageNumber(String totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean.
         */
        public List<RebateDetailListBean> getRebateDetailList() {
            return rebateDetailList;
        }

        public void setRebateDetailList(List<RebateDetailListBean> rebateDetailList) {
            this.rebateDetailList = rebateDetailList;
        }

        public static class RebateDetailListBean {

            /**
             * The ratio and both amounts are text; convert them to a numeric type before
             * multiplying or summing.
             */
            private String commissionRatio;
            private String settlementAmount;
            private String rebateAmount;
            private String contractNumber;
            /**
             * No parsing happens here; the date is returned exactly as it was stored.
             */
            private String rebateDetailDate;

            public String getCommissionRatio() {
                return commissionRatio;
            }

            public void setCommissionRatio(String commissionRatio) {
                this.commissionRatio = commissionRatio;
            }

            public String getSettlementAmount() {
                return settlementAmount;
            }

            public void setSettlementAmount(String settlementAmount) {
                this.settlementAmount = settlementAmount;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getRebateDetailDate() {
                return rebateDetailDate;
            }

            public void setRebateDetailDate(String rebateDetailDate) {
                this.rebateDetailDate = rebateDetailDate;
            }
        }
    }
}
