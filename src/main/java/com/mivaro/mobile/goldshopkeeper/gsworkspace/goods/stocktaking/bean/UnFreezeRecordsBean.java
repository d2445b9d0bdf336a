/*
 * Holds the parsed response of the unfreeze-records query as a BaseRespBean subclass. Its data
 * field wraps the paging counts and a list of record rows. DataBean keeps totalCount and
 * totalPageCount as strings and resultObject as the row list. Each ResultObject row holds an order
 * date, an order number, a status code, the status text and an unfreeze quantity, all as strings.
 * These classes only store and return values; no field is checked or converted here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @desc 解冻记录 响应body
 */
public class UnFreezeRecordsBean  extends BaseRespBean {
    /**
     * Stays null until setData runs, so callers must check it before reading any DataBean field.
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
         * The counts start as empty strings rather than null, so their getters never return null
         * unless a setter passes null in; parse them before using them as numbers.
         */
        private String totalCount = "";
        private String totalPageCount = "";
        /**
         * Unlike the counts, this has no default and stays null until set, so iterate it only
         * after a null check.
         */
        private List<ResultObject> resultObject;

        public List<ResultObject> getResultObject() {
            return resultObject;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setResultObject(List<ResultObject> resultObject) {
            this.resultObject = resultObject;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public static class ResultObject {
            private String orderDate;
            private String orderNo;
            private String orderStatus;
            private String orderStatusDesc;
            /**
             * The quantity is kept as text like the other row fields, so convert it before doing
             * arithmetic.
             */
            private String unFreezeNum;

            public String getOrderDate() {
                return orderDate;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public String getUnFreezeNum() {
                return unFreezeNum;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public void setUnFreezeNum(String unFreezeNum) {
                this.unFreezeNum = unFreezeNum;
            }
        }
    }
}
