/*
 * Models the order-logistics response. data holds a ResultDataBean whose list contains one
 * LogisticInfoDtoListBean per tracking step, each with an operate time and an operate state kept
 * as strings. toString is nested, so printing the outer bean prints data, then its list, then
 * every entry in turn.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.base.MSTBaseBean;

import java.util.List;

/**
 * 订单物流bean
 */

public class OrderLogisticBean extends MSTBaseBean {


    /**
     * data : {"logisticInfoDtoList":[{"operateTime":"2015-12-12 11:30:11","operateState":"xxxx"},{"operateTime":"2015-12-12 11:30:11","operateState":"xxxx"}]}
     */

    private ResultDataBean data;

    public ResultDataBean getData() {
        return data;
    }

    public void setData(ResultDataBean data) {
        this.data = data;
    }

    /**
     * Prints data=null when data is unset; otherwise it delegates to ResultDataBean.toString.
     */
    @Override
    public String toString() {
        return "OrderLogisticBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Wraps the step list and keeps its entries in the order they were set; nothing here sorts
     * them by operateTime.
     */
    public static class ResultDataBean {
        private List<LogisticInfoDtoListBean> logisticInfoDtoList;

        public List<LogisticInfoDtoListBean> getLogisticInfoDtoList() {
            return logisticInfoDtoList;
        }

        public void setLogisticInfoDtoList(List<LogisticInfoDtoListBean> logisticInfoDtoList) {
            this.logisticInfoDtoList = logisticInfoDtoList;
        }

        @Override
        public String toString() {
            return "ResultDataBean{" +
                    "logisticInfoDtoList=" + logisticInfoDtoList +
                    '}';
        }

        /**
         * One tracking step. operateTime is text and is never parsed into a date here.
         */
        public static class LogisticInfoDtoListBean {
            private String operateTime;
            private String operateState;

            public String getOperateState() {
                return operateState;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateState(String operateState) {
                this.operateState = operateState;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            @Override
            public String toString() {
                // Prints both fields in quotes, so a null field appears as 'null' inside the
                // quotes.
                return "LogisticInfoDtoListBean{" +
                        "operateTime='" + operateTime + '\'' +
                        ", operateState='" + operateState + '\'' +
                        '}';
            }
        }
    }


}
