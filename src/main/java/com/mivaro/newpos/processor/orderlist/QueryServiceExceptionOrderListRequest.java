/*
 * Describes a paged service-exception order query for the JPostParams framework, sent to the host
 * in Configs.YMG_URL rather than Configs.mHostUrl. Store code and exception type select the
 * orders, while currentPage and pageSize page through them. All four fields have getters and
 * setters, and isJson returns true.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 服务异常订单查询接口
 */

public class QueryServiceExceptionOrderListRequest extends JPostParams {

	@Override
	public String getAction() {
		return "chime-web/orderPerformRsfService/queryExceOrderList";
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	private String storeCode;
	private String exceType;
	/**
	 * Both paging fields are ints and read 0 until they are set.
	 */
	private int currentPage;
	private int pageSize;

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getExceType() {
		return exceType;
	}

	public void setExceType(String exceType) {
		this.exceType = exceType;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public boolean isJson(){
		return true;
	}
}
