/*
 * Payment response payload: BaseData's map plus key names for result fields, read back by
 * MainActivity from the extra that KEY_ERTRAS names.
 */
package com.pax.suning.data;

public class  ResponseData extends BaseData{
	private static final long serialVersionUID = 4466613844088756185L;

	public static final String ORIG_BATCH_NO = "ORIG_BATCH_NO";//原批次号
	public static final String BATCH_NO ="BATCH_NO";
	public static final String ISSUE_INFO ="ISSUE_INFO";
	public static final String UNIONPAY_INFO ="UNIONPAY_INFO";
	public static final String SETTLE_DATE ="SETTLE_DATE";
	public static final String TERM_ID ="TERM_ID";
	public static final String MERCH_NAME = "MERCH_NAME";		//商户名称
	public static final String ACQUIRER_CODE = "ACQUIRER_CODE";	//收单行代码
	public static final String ACQUIRER_INFO = "ACQUIRER_INFO";	//收单行信息
	public static final String ORG_ISSUE ="ORG_ISSUE";
	public static final String CARD_TYPE = "CARD_TYPE";			//卡类型
	public static final String RESPONSE_CODE = "RESPONSE_CODE";	//返回码
	public static final String RESPONSE_MSG = "RESPONSE_MSG";	//返回信息
	public static final String REF_NO = "REF_NO";				//参考号
	public static final String TRACE_NO = "TRACE_NO";			//流水号
	public static final String TRANS_DATE = "TRANS_DATE";		//交易日期
	public static final String TRANS_TIME = "TRANS_TIME";		//交易时间
	/**
	 * Same name and value as BaseData.ORDER_NUM, so it hides that constant without changing the
	 * key string.
	 */
	public static final String ORDER_NUM = "ORDER_NUM";			//订单号
	public static final String MERCH_ID = "MERCH_ID";			//商户号
	public static final String AUTH_CODE = "AUTH_CODE";			//授权码
	/**
	 * Differs from RequestData.KEY_ERTRAS, so a reply must be stored under this key, not the
	 * request's, for onActivityResult to find it.
	 */
	public static final String KEY_ERTRAS = "RESPONSE";	//intent中Extras键值

}
