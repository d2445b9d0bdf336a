package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class RebateActionRespBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RebateActionRespBean.DataBean.DataListBean> dataList;

        public List<RebateActionRespBean.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String activityId;
            private String brandName;
            private String buName;
            private String distributorName;
            private String endDate;
            private String month;
            private String rebateRuleName;
            private String settleCycle;
            private String settleDateDesc;
            private String stageName;
            private String startDate;

            public String getActivityId() {
                return activityId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBuName() {
                return buName;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getMonth() {
                return month;
            }

            public String getRebateRuleName() {
                return rebateRuleName;
            }

            public String getSettleCycle() {
                return settleCycle;
            }

            public String getSettleDateDesc() {
                return settleDateDesc;
            }

            public String getStageName() {
                return stageName;
            }

            public String getStartDate() {
                return startDate;
            }

        }
    }
}
