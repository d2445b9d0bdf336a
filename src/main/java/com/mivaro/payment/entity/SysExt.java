/*
 * Plain public-field holder for card transaction extras: the issuing bank and card number, plus
 * reference, batch, flow and timestamp strings for each of consume, refund and cancel. Each nested
 * record stays null until assigned.
 */
package com.mivaro.payment.entity;

/**
 * 刷卡请求后返回的扩展信息：发卡行、卡号及消费、退货、撤销的流水信息
 */

public class SysExt {

    public String issuingBankName;
    public String cardNo;
    public Consume consume;
    public Refund refund;
    public Cancel cancel;

    public static class Consume {
        public String referNo;
        public String batchNo;
        public String flowNo;
        public String timestamp;
    }

    public static class Refund {
        public String referNo;
        public String batchNo;
        public String flowNo;
        public String timestamp;
    }

    public static class Cancel {
        public String referNo;
        public String batchNo;
        public String flowNo;
        public String timestamp;
    }
}
