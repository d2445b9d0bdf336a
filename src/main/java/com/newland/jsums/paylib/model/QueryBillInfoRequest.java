/*
 * A bill-information query that adds orderNo, annotated with joinSign true, to the fields
 * inherited from NLRequest.
 */
package com.newland.jsums.paylib.model;

/**
 * 查询账单信息
 *
 */
public class QueryBillInfoRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = -3987208169281217855L;
	@OrdReq(joinSign = true)
	public String orderNo;

	/**
	 * Fills the inherited key, merchant, external order and signature fields; orderWay keeps
	 * whatever NLRequest's constructor gives it.
	 */
	public QueryBillInfoRequest(String appAccessKeyId, String mrchNo,
			String extOrderNo, String orderNo, String signData) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.orderNo = orderNo;
		this.signData = signData;
	}

	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * Unlike the argument constructor, this one sets orderWay to null after the base constructor
	 * runs.
	 */
	public QueryBillInfoRequest() {
		super();
		orderWay = null;
	}

	/**
	 * @param orderNo
	 *            the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		return "QueryBillInfoRequest [orderNo=" + orderNo + ", orderWay="
				+ orderWay + ", appAccessKeyId=" + appAccessKeyId
				+ ", extOrderNo=" + extOrderNo + ", mrchNo=" + mrchNo
				+ ", ext01=" + ext01 + ", ext02=" + ext02 + ", ext03=" + ext03
				+ ", signData=" + signData + "]";
	}

}
