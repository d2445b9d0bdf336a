/*
 * A settlement query adding no fields; its constructor only sets the inherited orderWay to null.
 */
package com.newland.jsums.paylib.model;

/**
 * 查询结算请求<br>
 * 继承自:{@link com.newland.jsums.paylib.model.NLRequest}
 *
 */
public class QuerySettlementRequest extends NLRequest {
	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 832779969629303242L;

	public QuerySettlementRequest(){
		super();
		orderWay = null;
	}
}
