/*
 * Parameter holder for a cash payment: the merged order id and the source-system code.
 */
package com.mivaro.payment.entity;

public class CashPayParams {
    public String mergeOrderId;
    public String systemSource;//系统来源（目前支付系统定义 0：POS小票）
}
