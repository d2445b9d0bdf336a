/*
 * Two public string fields, a request number and a merge order id, with no behaviour.
 */
package com.mivaro.payment.entity;

public class QueryLakalaPayResultParam {

    public String reqNo;
    public String mergeOrderId;
}
