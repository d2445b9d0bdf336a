/*
 * Holds the outcome of a return check as plain public string fields, with no logic of its own.
 */
package com.mivaro.newpos.entity;

public class ActualReturnResult {
    public String flag;             //退货校验标志
    public String permitRetStatus;  //容许退货状态
    public String retOmsOrderItemId;//可退【退货】的订单项ID
    public String isPay;
    public String returnMessage;
    public String errCode;
    public String errMsg;
}
