/*
 * Result type that adds a single string payload, data, to BaseResult.
 */
package com.mivaro.newpos.entity;

/**
 * 支付宝获取订单序列号
 */
public class GetAlipatSerialNumResult extends BaseResult {

    public String data;
}
