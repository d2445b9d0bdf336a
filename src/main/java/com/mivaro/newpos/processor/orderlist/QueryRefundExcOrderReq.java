/*
 * Describes a paged exception-order list query for the JPostParams request framework. It holds
 * cashier, store and source system plus a start offset and page size, each with a getter and
 * setter. The host comes from Configs.mHostUrl with a fixed action path, and isJson returns true.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryRefundExcOrderReq extends JPostParams {
	private String cashierId;
	private String storeCode;
	private String systemSource;
	/**
	 * start and size are ints, so they read 0 when their setters are never called.
	 */
	private int start;
	private int size;

	@Override
	public String getAction() {
		return "/expOrder/queryExceptionOrderList.do";
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getCashierId() {
		return cashierId;
	}

	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getSystemSource() {
		return systemSource;
	}

	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public boolean isJson(){
		return true;
	}
}
