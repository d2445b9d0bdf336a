package com.mivaro.newpos.entity;

/**
 * 零售通统一收单 未交款单据
 */

public class SundryForPayOrder {
    //订单状态 10-待摆单 20-支付中 30-已支付 40-已作废
    public static final String STATUS_FOR_PAY = "10";
    /**
     * The codes are strings, so compare orderStatus to them with equals. isChecked is a UI
     * selection flag, separate from the status.
     */
    public static final String STATUS_PAYING = "20";
    public static final String STATUS_PAID = "30";
    public static final String STATUS_REFUNDED = "40";

    public String memInCardNo;// 内购卡号
    public String posOrderId;// POS订单号
    public String orderStatus;
    public String salePrice; //销售金额
    public String saleDate; //销售日期
    public String memo; //备注
    public String secondName;
    public String secondCode;
    public boolean isChecked;
}
