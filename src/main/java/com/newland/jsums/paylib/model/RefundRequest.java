/*
 * A refund request that adds orderNo and amount, both annotated with joinSign true, and elecSign,
 * annotated with joinSign false, to the NLRequest fields. Amount is kept as a String, and elecSign
 * stays 0 when never set.
 */
package com.newland.jsums.paylib.model;

/**
 * 退款请求
 *
 */
public class RefundRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 509295413267915729L;
	@OrdReq(joinSign = true)
	public String orderNo;
	@OrdReq(joinSign = true)
	public String amount;
	@OrdReq(joinSign = false)
	public int elecSign; // 是否打印电子签名
	
	/**
	 * orderWay is left as NLRequest's constructor sets it, whereas the query requests set it to
	 * null.
	 */
	public RefundRequest() {
		super();
	}

	
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}



	/**
	 * @return the elecSign
	 */
	public int getElecSign() {
		return elecSign;
	}



	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}



	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}



	/**
	 * @param elecSign the elecSign to set
	 */
	public void setElecSign(int elecSign) {
		this.elecSign = elecSign;
	}



	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		return "RefundRequest [orderNo=" + orderNo + ", amount=" + amount
				+ ", elecSign=" + elecSign + ", orderWay=" + orderWay
				+ ", appAccessKeyId=" + appAccessKeyId + ", extOrderNo="
				+ extOrderNo + ", mrchNo=" + mrchNo + ", ext01=" + ext01
				+ ", ext02=" + ext02 + ", ext03=" + ext03 + ", ext06=" + ext06
				+ ", ext05=" + ext05 +",signData=" + signData
				+ "]";
	}


	/**
	 * Sets the inherited fields plus ext05 and ext06; amount and elecSign are not parameters and
	 * must be set through their setters. All arguments are Strings matched by position, so
	 * swapping orderNo and extOrderNo compiles without error.
	 */
	public RefundRequest(String appAccessKeyId, String orderNo, String extOrderNo,
			String mrchNo, String signData, String ext01, String ext02,
			String ext03, String ext06, String ext05) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.orderNo = orderNo;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.signData = signData;
		this.ext01 = ext01;
		this.ext02 = ext02;
		this.ext03 = ext03;
		this.ext06 = ext06;
		this.ext05 = ext05;
	}

}
