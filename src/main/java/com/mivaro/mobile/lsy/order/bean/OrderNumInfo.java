/*
 * Carries per-status order counts inside a BaseRespBean response: awaiting payment, delivery,
 * receipt, return and evaluation. The counts are held as strings exactly as received. A reader
 * must parse them and handle null or non-numeric text before showing or comparing them.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class OrderNumInfo extends BaseRespBean {

    /**
     * Null until set, in which case none of the counts are available.
     */
    private OrderNumVo data;

    public OrderNumVo getData() {
        return data;
    }

    public void setData(OrderNumVo data) {
        this.data = data;
    }

    /**
     * Every count is a string, so "3" must become an int before summing, and an absent count stays
     * null rather than 0.
     */
    public static class OrderNumVo {

        private String waitPayOrderNum;

        private String waitDeliveryOrderNum;

        private String waitReceiptOrderNum;

        private String waitReturnOrderNum;

        private String waitEvaluateNum;

        public String getWaitDeliveryOrderNum() {
            return waitDeliveryOrderNum;
        }

        public String getWaitEvaluateNum() {
            return waitEvaluateNum;
        }

        public String getWaitPayOrderNum() {
            return waitPayOrderNum;
        }

        public String getWaitReceiptOrderNum() {
            return waitReceiptOrderNum;
        }

        public String getWaitReturnOrderNum() {
            return waitReturnOrderNum;
        }

        public void setWaitDeliveryOrderNum(String waitDeliveryOrderNum) {
            this.waitDeliveryOrderNum = waitDeliveryOrderNum;
        }

        public void setWaitEvaluateNum(String waitEvaluateNum) {
            this.waitEvaluateNum = waitEvaluateNum;
        }

        public void setWaitPayOrderNum(String waitPayOrderNum) {
            this.waitPayOrderNum = waitPayOrderNum;
        }

        public void setWaitReceiptOrderNum(String waitReceiptOrderNum) {
            this.waitReceiptOrderNum = waitReceiptOrderNum;
        }

        public void setWaitReturnOrderNum(String waitReturnOrderNum) {
            this.waitReturnOrderNum = waitReturnOrderNum;
        }


    }
}
