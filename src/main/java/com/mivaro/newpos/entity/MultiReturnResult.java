/*
 * Holds the result of a multi-item return approval: one ReturnInfo per order item plus the parent
 * order id. The fields are public and unparsed, and isPay keeps its pass or fail flag as a string.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class MultiReturnResult {

    public List<ReturnInfo> multiReturnList;

    //大订单号
    public String omsOrderId;

    /**
     * Static nested class, so instances are created without an enclosing MultiReturnResult.
     */
    public static class ReturnInfo {

        /**
         * 1-审批通过，0-审批失败
         */
        public String isPay;

        /**
         * 订单号
         */
        public String orderItemId;

        /**
         * 售中审批项单号
         */
        public String permitRetStatus;

        /**
         * 售中审批结果单号
         */
        public String retOmsOrderItemId;

        /**
         * 售中审批返回信息
         */
        public String returnMessage;

    }

}
