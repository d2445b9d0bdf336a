/*
 * Serializable string-keyed parameter bag shared by the request and response payloads. Callers put
 * values under the public key constants and read them back as strings, so a whole instance can
 * travel as one Intent extra.
 */
package com.pax.suning.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 自定义数据模型对像
 * 
 */
class BaseData implements Serializable{
	private static final long serialVersionUID = -5540290284730521989L;

	public static final String TRANSTYPE_SALE = "001";		//消费
	public static final String TRANSTYPE_VOID = "002";		//消费撤销
	public static final String TRANSTYPE_REFUND = "003";	//退货
	public static final String TRANSTYPE_PRINT = "004";		//银联影像签购单自重打印
	public static final String TRANSTYPE_QUERY = "005";		//余额查询
	
//	请求字段
	public static final String TRANS_TYPE = "TRANS_TYPE";	//交易类型
	public static final String TRANS_AMT = "TRANS_AMT";		//交易金额
	public static final String ORDER_NUM = "ORDER_NUM";		//订单号
	public static final String PRINT_DATE = "PRINT_DATE";	//打印时间
	public static final String ORIG_REF_NO = "ORIG_REF_NO";	//原参考号，退货、撤销时使用
	public static final String ORIG_TRACE_NO = "ORIG_TRACE_NO";//原流水号，退货、撤销时使用
	public static final String ORIG_TRANS_DATE = "ORIG_TRANS_DATE";	//原交易日期，退货、撤销时使用
	public static final String ORIG_AUTH_CODE = "ORIG_AUTH_CODE";	//原授权码，退货、撤销时使用
	public static final String CARD_NO = "CARD_NO";					//被测卡号
	public static final String CARD_EXP = "CARD_EXP";				//卡有效期
	
	/**
	 * putValue only stores Strings, but the map is typed Object, so getValue converts each value
	 * with toString().
	 */
	private HashMap<String, Object> paraMap = new HashMap<String, Object>();
	
	/**
	 * Returns "" for an absent key instead of null. A key stored with a null value counts as
	 * present, so toString() then throws NullPointerException.
	 */
	public String getValue(String key) {
		if(!paraMap.containsKey(key))
			return "";

		return paraMap.get(key).toString();
	}
	
	public void putValue(String key, String value) {
		paraMap.put(key, value);
	}
}
