/*
 * Models the response for the amount detail query, task 122: a DataBean with two total amounts and
 * a list of per-POS rows, all kept as strings. GSdayFundsListPresenter and
 * GSdayFundsListFragmentPresenter both pass that DataBean to showDataGetSuccess only when
 * detailData holds at least one row.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 门店POS借零/基本款金额明细 Bean
 */
public class GSfundsRecordBean extends BaseRespBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two totals are stored beside detailData and are never computed from its rows here, so
     * they hold exactly what was set.
     */
    public static class DataBean {
        private String totalActualAmount;
        private String totalPaidAmount;
        /**
         * A null or empty list makes the presenters report noData even when the totals are set, so
         * rows are required for anything to be shown.
         */
        private List<DetailDataBean> detailData;

        public List<DetailDataBean> getDetailData() {
            return detailData;
        }

        public String getTotalActualAmount() {
            return totalActualAmount;
        }

        public String getTotalPaidAmount() {
            return totalPaidAmount;
        }

        public void setDetailData(List<DetailDataBean> detailData) {
            this.detailData = detailData;
        }

        public void setTotalActualAmount(String totalActualAmount) {
            this.totalActualAmount = totalActualAmount;
        }

        public void setTotalPaidAmount(String totalPaidAmount) {
            this.totalPaidAmount = totalPaidAmount;
        }

        /**
         * One row per POS, holding its code, its name and two amounts as strings.
         */
        public static class DetailDataBean {
            private String posCode;
            private String posName;
            private String totalAmount;
            private String totalCashAmount;

            public String getPosCode() {
                return posCode;
            }

            public String getPosName() {
                return posName;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getTotalCashAmount() {
                return totalCashAmount;
            }

            public void setPosCode(String posCode) {
                this.posCode = posCode;
            }

            public void setPosName(String posName) {
                this.posName = posName;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalCashAmount(String totalCashAmount) {
                this.totalCashAmount = totalCashAmount;
            }
        }
    }
}
