/*
 * Request to cancel a platform order. It adds the platform order number and the platform merchant
 * order number to the fields inherited from NLRequest, and both new fields are flagged joinSign
 * true. The full constructor fills inherited and own fields in one step and leaves orderWay at its
 * default "1".
 */
package com.newland.jsums.paylib.model;

public class NetPayCancelRequest extends NLRequest {
	/**
	 * Keep this value unchanged so that serialized cancel requests still deserialize.
	 */
	private static final long serialVersionUID = -2143215115685677507L;

	/**
	 * 平台订单号
	 */
	@OrdReq(joinSign = true)
	public String orderNo;
	
	/**
	 * 平台商户订单号
	 */
	@OrdReq(joinSign = true)
	public String mrchOrderNo;

	public String getMrchOrderNo() {
		return mrchOrderNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setMrchOrderNo(String mrchOrderNo) {
		this.mrchOrderNo = mrchOrderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		return "ConsumeRequest [orderNo=" + orderNo + ", orderWay=" + orderWay
				+ ", appAccessKeyId=" + appAccessKeyId + ", extOrderNo="
				+ extOrderNo + ", mrchNo=" + mrchNo + ", ext01=" + ext01
				+ ", ext02=" + ext02 + ", ext03=" + ext03 + ", ext06=" + ext06
				+ ", ext05=" + ext05 + ",signData=" + signData + "]";
	}

	/**
	 * The argument order differs from the field order: orderNo comes second and mrchOrderNo
	 * fourth, so positional callers must follow this signature exactly.
	 */
	public NetPayCancelRequest(String appAccessKeyId, String orderNo,
			String extOrderNo, String mrchOrderNo, String mrchNo,
			String reserved1, String reserved2, String signData,
			String ext01, String ext02,
			String ext03, String ext06, String ext05) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.orderNo = orderNo;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.signData = signData;
		this.mrchOrderNo = mrchOrderNo;
		this.ext01 = ext01;
		this.ext02 = ext02;
		this.ext03 = ext03;
		this.ext06 = ext06;
		this.ext05 = ext05;
	}

	/**
	 * Empty request to fill through setters; orderWay is already "1" from NLRequest.
	 */
	public NetPayCancelRequest() {
		super();
	}

}
