/*
 * Public string fields for a price lookup reply: a return flag, an error code and message, the
 * current price in data, and limit, start and end times.
 */
package com.mivaro.newpos.entity;

public class CommodityPriceResult {

	public String retFlag;
	/**
	 * 失败明细
	 */
	public String errorMessage;
	/**
	 * 商品的当前售卖价
	 */
	public String data;
	public String limit;
	public String startTime;
	public String endTime;
	public String errorCode;

}
