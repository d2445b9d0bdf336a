/*
 * Plain holder for one retail-pass order record with its status, POS serial, unified order number,
 * price, date and consumption subject.
 */
package com.mivaro.newpos.entity;

/**
 * 零售通
 */

public class SundryOrder {
    //订单状态 10-待摆单 20-支付中 30-已支付 40-已作废
    public static final String STATUS_FOR_PAY  = "10";
    public static final String STATUS_PAYING   = "20";
    public static final String STATUS_PAID     = "30";
    public static final String STATUS_REFUNDED = "40";
    /**
     * orderStatus is compared against the STATUS_* string constants above, not against integers.
     */
    public String memberCustId; //内购卡号
    public String posOrderId;// POS流水号
    public String orderStatus;
    public String mergeNo;//统一收单号
    public String salePrice;
    public String saleDate;
    public String memo; //备注
    public String secondName;
    public String secondCode;
}
