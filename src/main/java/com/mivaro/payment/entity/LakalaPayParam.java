/*
 * Plain holder of public strings for a payment's order, id, item and money values, with no
 * methods, so callers read and write the fields directly.
 */
package com.mivaro.payment.entity;

public class LakalaPayParam {
    public String payOrder;
    public String payId;
    public String payOrderItem;
    public String payMoney;
    // 会员卡条码
    public String associatorNum;
    //mis回来的授权码
    public String authCode = null;

}
