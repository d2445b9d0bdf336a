/*
 * A sync request shaped like SyncRequest: it adds no fields, and getSignature and setSignature map
 * straight onto the inherited signData. Only the empty constructor sets orderWay to null; the
 * argument one fills the key, order, merchant and signature fields.
 */
package com.newland.jsums.paylib.model;

public class WechatSyncRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 1413716675590484754L;

	public WechatSyncRequest(String appAccessKeyId,String extOrderNo,String mrchNo, String signData ) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.signData = signData;
	}
	
	public WechatSyncRequest(){
		super();
		orderWay = null;
	}

	@Override
	public String getSignature() {
		return signData;
	}
	
	@Override
	public void setSignature(String signature) {
		signData = signature;
	}
	
	@Override
	public String toString() {
		return "SyncRequest [appAccessKeyId=" + appAccessKeyId + ", extOrderNo="
				+ extOrderNo + ", mrchNo=" + mrchNo  + ", signData="
				+ signData + "]";
	}


}
