/*
 * A sync request with no extra fields; getSignature and setSignature read and write the inherited
 * signData directly. The argument constructor keeps NLRequest's orderWay, while the empty one sets
 * it to null.
 */
package com.newland.jsums.paylib.model;

public class SyncRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 6906465248561701273L;

	public SyncRequest(String appAccessKeyId,String extOrderNo,String mrchNo, String signData ) {
		super();
		this.appAccessKeyId = appAccessKeyId;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.signData = signData;
	}
	
	public SyncRequest(){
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
