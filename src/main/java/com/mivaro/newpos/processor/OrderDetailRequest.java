/*
 * Fetches an order's detail from the main host as a JGetParams request. It carries the merge id,
 * order id and staff number, each set through a setter.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class OrderDetailRequest extends JGetParams {
	private String posMergeId;
	private String orderId; // CSP订单号
	private String memInCardNo; // 员工编号

	public String getMemInCardNo() {
		return memInCardNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPosMergeId() {
		return posMergeId;
	}

	public void setMemInCardNo(String memInCardNo) {
		this.memInCardNo = memInCardNo;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPosMergeId(String posMergeId) {
		this.posMergeId = posMergeId;
	}
	
	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/orderDetail.do";
	}

	/**
	 * Returns false, whereas each JPostParams request in this package returns true.
	 */
	@Override
	public boolean isJson() {
		return false;
	}

}
