/*
 * A cancel request that names the order by both mrchOrderNo and orderNo, each annotated with
 * joinSign true, on top of the NLRequest fields. Unlike the other requests here, its version field
 * carries no OrdReq annotation.
 */
package com.newland.jsums.paylib.model;

/**
 * 微信撤销请求
 * 
 */
public class WechatCancelRequest extends NLRequest {

	private static final long serialVersionUID = -2143215115685677507L;

	@OrdReq(joinSign = true)
	public String mrchOrderNo;

	@OrdReq(joinSign = true)
	public String orderNo;

	/**
	 * No field is set here, so orderWay stays as the base constructor leaves it.
	 */
	public WechatCancelRequest() {
		super();
	}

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
				+ ", ext02=" + ext02 + ", ext03=" + ext03 + ", signData="
				+ signData + "]";
	}

	/**
	 * @param appAccessKeyId
	 *            系统运营中心分配给应用系统接入号
	 * @param orderNo
	 *            支付系统用于跟踪交易的唯一标识符
	 * @param extOrderNo
	 *            合作伙伴交易订单号
	 * @param mrchOrderNo
	 *            商户订单号
	 * @param mrchNo
	 *            运营中心为应用系统分配的商户号
	 * @param reserved1
	 *            预留域值（未使用）
	 * @param reserved2
	 *            预留域值（未使用）
	 * @param signData
	 *            签名
	 * @param ext01
	 *            预留域值
	 * @param ext02
	 *            预留域值
	 * @param ext03
	 *            预留域值
	 */
	public WechatCancelRequest(String appAccessKeyId, String orderNo,
			String extOrderNo, String mrchOrderNo, String mrchNo,
			String reserved1, String reserved2, String signData, String ext01,
			String ext02, String ext03) {
		// Parameters and assignments come in different orders, with orderNo second and mrchOrderNo
		// fourth among many String arguments, so callers must match positions by the signature,
		// not by the assignment list.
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
	}

}
