/*
 * Consume (payment) request that adds amount, currency and a platform merchant order number to the
 * NLRequest fields, each flagged joinSign true. Amount and currency are plain strings, so nothing
 * here checks their format or range. Filled values reach the signature only through the inherited
 * getSignData.
 */
package com.newland.jsums.paylib.model;

public class NetPayConsumeRequest extends NLRequest {
	
	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 2702525653453977499L;
	/**
	 * 交易金额
	 */
	@OrdReq(joinSign = true)
	public String amount;
	/**
	 * 交易币种
	 */
	@OrdReq(joinSign = true)
	public String currency;
	/**
	 * 平台商户订单号
	 */
	@OrdReq(joinSign = true)
	public String mrchOrderNo;

	
	
	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getMrchOrderNo() {
		return mrchOrderNo;
	}



	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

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
				+ ",ext06=" + ext06 + ", ext05=" + ext05 + ", signData="
				+ signData + "]";
	}

	/**
	 * mrchOrderNo is not a parameter, so it stays null until setMrchOrderNo is called. orderWay
	 * keeps its default "1", and every other value is copied as given.
	 */
	public NetPayConsumeRequest(String appAccessKeyId, String extOrderNo,
			String mrchNo, String amount, String currency,
			String signData, String ext01, String ext02, String ext03,
			String ext06, String ext05) {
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
		this.ext06 = ext06;
		this.ext05 = ext05;
	}

	/**
	 * Empty request; every field except orderWay starts null.
	 */
	public NetPayConsumeRequest() {
		super();
	}

}
