/*
 * Plain public-field holder for a settlement summary: merchant, terminal and cashier details,
 * overall, return and purchase counts and amounts, and date and time.
 */
package com.mivaro.newpos.entity;

public class BalanceTicketBean {
    public String merchantNo;
    public String terminalNo;
    public String merchantName;
    public String cashierCode;
    public String totalCount;
    public String totalAmt;
    public String date;
    public String time;

    //退货
    public String rtotalCount;
    public String rtotalAmt;

    //消费
    public String ptotalCount;
    public String ptotalAmt;

}
