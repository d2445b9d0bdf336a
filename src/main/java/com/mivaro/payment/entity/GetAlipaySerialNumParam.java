package com.mivaro.payment.entity;

/**
 * digit is the serial length as a string, from 2 to 12 digits.
 */
public class GetAlipaySerialNumParam {
	
	//商家订单流水，若为支付宝账单，应为合同号
	public String orderNo;
	
	//商家订单类型 1：poc订单，2：组合合同
	public String orderType;
	
	//流水位数，2-12位
	public String digit;

}
