/*
 * Response bean extending BaseRespBean whose data holds five order counts, one each for orders
 * waiting on delivery, evaluation, payment, receipt and return. The counts are strings, not
 * numbers, so a caller must parse them before comparing or summing. A caller must also expect null
 * for any count that was never set, and a null data object leaves all five unavailable.
 */
package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class OrderNumInfo extends BaseRespBean {
    private OrderNumVo data;

    public OrderNumVo getData() {
        return data;
    }

    public void setData(OrderNumVo data) {
        this.data = data;
    }

    /**
     * Plain nested value class with accessors only; it is not Parcelable, and each count is null
     * until its setter is called.
     */
    public static class OrderNumVo {
        private String waitDeliveryOrderNum;
        private String waitEvaluateNum;
        private String waitPayOrderNum;
        private String waitReceiptOrderNum;
        private String waitReturnOrderNum;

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
