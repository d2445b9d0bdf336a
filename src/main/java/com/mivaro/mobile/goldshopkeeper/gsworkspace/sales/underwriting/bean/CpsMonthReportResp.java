/*
 * Holds the monthly CPS report response: a total order count and sales amount, plus a per-tweeter
 * breakdown in DataBean.detailedList, all alongside the common response fields inherited from
 * BaseRespBean. Every figure is kept as a String, so callers must parse numbers themselves;
 * nothing here converts or checks values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CpsMonthReportResp extends BaseRespBean {

    /**
     * Null until setData is called, so callers reading getData() must check it before reaching the
     * totals or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNum;
        private String salesAmount;
        /**
         * Stays null until setDetailedList is called. getDetailedList returns the same list
         * reference, so changes made through it are seen by this bean.
         */
        private List<DetailedListBean> detailedList;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public List<DetailedListBean> getDetailedList() {
            return detailedList;
        }

        public void setDetailedList(List<DetailedListBean> detailedList) {
            this.detailedList = detailedList;
        }

        /**
         * One row of the breakdown, identified by tweeterCode and named by tweeterName. Its
         * orderNum and salesAmount share names with DataBean's totals, but nothing here checks
         * that the rows add up to them.
         */
        public static class DetailedListBean {

            private String tweeterCode;
            private String tweeterName;
            private String orderNum;
            private String salesAmount;

            public String getTweeterCode() {
                return tweeterCode;
            }

            public void setTweeterCode(String tweeterCode) {
                this.tweeterCode = tweeterCode;
            }

            public String getTweeterName() {
                return tweeterName;
            }

            public void setTweeterName(String tweeterName) {
                this.tweeterName = tweeterName;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getSalesAmount() {
                return salesAmount;
            }

            public void setSalesAmount(String salesAmount) {
                this.salesAmount = salesAmount;
            }
        }
    }
}
