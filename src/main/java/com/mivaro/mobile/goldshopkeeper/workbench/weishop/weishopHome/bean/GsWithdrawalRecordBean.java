package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsWithdrawalRecordBean extends BaseRespBean {
    private DataBean data;

    public class DataBean {
        private List<DataListBean> detailList;
        /**
         * Set separately from the rows. Nothing here computes it from detailList, so it is
         * whatever value was supplied.
         */
        private String totalEarnings;

        public void setDetailList(List<DataListBean> detailList) {
            this.detailList = detailList;
        }

        public List<DataListBean> getDetailList() {
            return detailList;
        }

        public void setTotalEarnings(String totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public String getTotalEarnings() {
            return totalEarnings;
        }

        /**
         * Nested in DataBean, so each row instance is bound to a DataBean instance of the outer
         * bean.
         */
        public class DataListBean {
            private String earnings;
            private String time;

            public void setEarnings(String earnings) {
                this.earnings = earnings;
            }

            public String getEarnings() {
                return earnings;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTime() {
                return time;
            }
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
