package com.newland.jsums.paylib.model;

/**
 * 消费请求
 *
 */
public class WechatConsumeRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 7348102807108872897L;
	/**
	 * All three fields of this class are marked joinSign = true, so all of them feed the
	 * signature.
	 */
	@OrdReq(joinSign = true)
	public String mrchOrderNo; // 商户唯一订单号
	/**
	 * Kept as a String, exactly as passed in.
	 */
	@OrdReq(joinSign = true)
	public String amount; // 金额
	@OrdReq(joinSign = true)
	public String currency; // 交易币种

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}


	/**
	 * @return the mrchOrderNo
	 */
	public String getMrchOrderNo() {
		return mrchOrderNo;
	}

	/**
	 * orderWay is left as NLRequest set it.
	 */
	public WechatConsumeRequest() {
		super();
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}


	/**
	 * @param mrchOrderNo
	 *            the mrchOrderNo to set
	 */
	public void setMrchOrderNo(String mrchOrderNo) {
		this.mrchOrderNo = mrchOrderNo;
	}

	@Override
	public String toString() {
		return "ConsumeRequest [amount=" + amount + ", currency=" + currency
				+ ", orderWay=" + orderWay + ", appAccessKeyId="
				+ appAccessKeyId + ", mrchOrderNo=" + mrchOrderNo
				+ ", extOrderNo=" + extOrderNo + ", mrchNo=" + mrchNo
				+ ", ext01=" + ext01 + ", ext02=" + ext02 + ", ext03=" + ext03
				+ ", signData=" + signData + "]";
	}

	/**
	 * @param appAccessKeyId
	 *            系统运营中心分配给应用系统接入号
	 * @param extOrderNo
	 *            合作伙伴交易订单号
	 * @param mrchNo
	 *            运营中心为应用系统分配的商户号
	 * @param amount
	 *            金额
	 * @param currency
	 *            交易币种
	 * @param signData
	 *            签名
	 * @param ext01
	 *            预留域值
	 * @param ext02
	 *            预留域值
	 * @param ext03
	 *            预留域值
	 */
	public WechatConsumeRequest(String appAccessKeyId, String extOrderNo,String mrchNo,
			String amount, String currency, String signData, String ext01,
			String ext02, String ext03) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.amount = amount;
		this.currency = currency;
		this.signData = signData;
		this.ext01 = ext01;
		this.ext02 = ext02;
		this.ext03 = ext03;
	}
}
