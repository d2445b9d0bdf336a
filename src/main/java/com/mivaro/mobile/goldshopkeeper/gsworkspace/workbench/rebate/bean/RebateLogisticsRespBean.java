package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The tracking of an invoice's express parcel.
*/
public class RebateLogisticsRespBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String wayBillStatus;
        private String trackingNo;
        private String expressName;
        private List<LogisticsListBean> logisticsList;


        public String getWayBillStatus() {
            return wayBillStatus;
        }

        public void setWayBillStatus(String wayBillStatus) {
            this.wayBillStatus = wayBillStatus;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public List<LogisticsListBean> getLogisticsList() {
            return logisticsList;
        }

        public void setLogisticsList(List<LogisticsListBean> logisticsList) {
            this.logisticsList = logisticsList;
        }

        public static class LogisticsListBean {
            private String operateState;
            private String operateTime;

            public String getOperateState() {
                return operateState;
            }

            public void setOperateState(String operateState) {
                this.operateState = operateState;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }
        }
    }
}
