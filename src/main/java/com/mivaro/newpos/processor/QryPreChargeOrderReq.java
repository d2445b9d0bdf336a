/*
 * Selects pre-charge orders for one store and cashier within a time window, filtered by the record
 * kind in queryInfo, and targets the ypos path on the shared host. The times are plain strings, so
 * nothing here checks their pattern or that startTime comes before endTime. queryInfo starts null;
 * this class does not set the default named in its comment.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryPreChargeOrderReq extends JPostParams{
	
	//开始时间，格式：yyyyMMddHHmmss
	private String startTime;
	//结束时间，格式：yyyyMMddHHmmss
	private String endTime;
	//收银员id
	private String cashierId;
	//门店编码
	private String storeCode;
	//查询条件，1：已缴费，2：已下单，3：外部流水号（默认是“1”,外部流水号：收银机pos上pos0的冲正流水号）
	private String queryInfo;
	public String getCashierId() {
		return cashierId;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getHost() {
		return Configs.mHostUrl;
	}
	public String getQueryInfo() {
		return queryInfo;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setQueryInfo(String queryInfo) {
		this.queryInfo = queryInfo;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	@Override
	public String getAction() {
		return "/ypos/order/queryPrechargeOrder.do";
	}
	@Override
	public boolean isJson() {
		return true;
	}
}
