/*
 * Cancel request that names the order to reverse by orderNo, on top of the access key, external
 * order number, merchant number, signature and extension fields from NLRequest. Fields are public
 * and can also be reached through the getters and setters. The @OrdReq flag marks orderNo with
 * joinSign = true and elecSign with joinSign = false.
 */
package com.newland.jsums.paylib.model;

/**
 * 撤销请求类
 *
 */
public class CancelRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 509295413267915729L;
    @OrdReq(joinSign = true)
    public   String orderNo;
    /**
     * elecSign is a primitive int, so it is 0 unless set. The long constructor below never assigns
     * it, and it never assigns orderWay either.
     */
    @OrdReq(joinSign = false)
    public    int elecSign;

	public CancelRequest() {
	}

	public int getElecSign() {
		return elecSign;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setElecSign(int elecSign) {
		this.elecSign = elecSign;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		return "CancelRequest [orderNo=" + orderNo + ", elecSign=" + elecSign
                + ", orderWay=" + orderWay + ", appAccessKeyId="
                + appAccessKeyId + ", extOrderNo=" + extOrderNo + ", mrchNo="
                + mrchNo + ", ext01=" + ext01 + ", ext02=" + ext02
                + ", ext03=" + ext03 + ", ext06=" + ext06 + ", ext05=" + ext05
                + ", signData=" + signData + "]";
	}

	/**
	 * Every parameter is a String, and ext06 comes before ext05, so arguments passed in the wrong
	 * order are not caught at compile time.
	 */
	public CancelRequest(String appAccessKeyId, String orderNo,
                         String extOrderNo, String mrchNo, String signData, String ext01,
                         String ext02, String ext03, String ext06, String ext05) {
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
