/*
 * Order states as string codes "1" to "5": wait pay, wait receive, complete, canceled and
 * returned. Compare them with equals, not ==.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.constant;

//待支付、待收货、已完成、已取消、已退货
public class MiningSalesOrderStatu {

    public final static String ORDER_STATU_WAIT_PAY = "1";
    public final static String ORDER_STATU_WAIT_RECEIVE = "2";
    public final static String ORDER_STATU_COMPLETE = "3";
    public final static String ORDER_STATU_CANCELED = "4";
    public final static String ORDER_STATU_RETURN = "5";

}
