/*
 * Refund request that names the platform order, the platform merchant order and the amount, on top
 * of the NLRequest fields, each flagged joinSign true. Values are stored exactly as given. There
 * is no check on the amount's format or sign, and no check that either order number is present.
 */
package com.newland.jsums.paylib.model;

public class NetPayRefundRequest extends NLRequest {
	/**
	 * Keep this value unchanged so that serialized refund requests still deserialize.
	 */
	private static final long serialVersionUID = -945634848972358600L;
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
	/**
	 * 交易金额
	 */
	@OrdReq(joinSign = true)
	public String amount;

	public String getAmount() {
		return amount;
	}

	public String getMrchOrderNo() {
		return mrchOrderNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setMrchOrderNo(String mrchOrderNo) {
		this.mrchOrderNo = mrchOrderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		return "RefundRequest [orderNo=" + orderNo + ", orderWay=" + orderWay
				+ ", appAccessKeyId=" + appAccessKeyId + ", extOrderNo="
				+ extOrderNo + ", mrchNo=" + mrchNo + ",amount=" + amount
				+ ", ext01=" + ext01 + ", ext02=" + ext02 + ", ext03=" + ext03
				+ ",ext06=" + ext06 + ", ext05=" + ext05 + ", signData="
				+ signData + "]";
	}

	/**
	 * orderNo is the second argument, mrchOrderNo the fourth and amount the sixth, so positional
	 * calls must follow this order. The remaining NLRequest fields are copied straight across, and
	 * orderWay keeps "1".
	 */
	public NetPayRefundRequest(String appAccessKeyId, String orderNo,
			String extOrderNo, String mrchOrderNo, String mrchNo, String amount,
			String reserved, String signData, String ext01, String ext02, String ext03,
			String ext06, String ext05) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.orderNo = orderNo;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.amount = amount;
		this.signData = signData;
		this.mrchOrderNo = mrchOrderNo;
		this.ext01 = ext01;
		this.ext02 = ext02;
		this.ext03 = ext03;
		this.ext06 = ext06;
		this.ext05 = ext05;
	}

	/**
	 * Empty request; every field except orderWay starts null.
	 */
	public NetPayRefundRequest() {
		super();
	}

}
