/*
 * A POS-log query that adds orderStatus, annotated with joinSign true; its only constructor sets
 * the inherited orderWay to null.
 */
package com.newland.jsums.paylib.model;

/**
 * 查询PosLogs
 *
 */
public class QueryPosLogsRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 832779969629303242L;
	@OrdReq(joinSign = true)
	public String orderStatus;

	public QueryPosLogsRequest(){
		super();
		orderWay = null;
	}
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
