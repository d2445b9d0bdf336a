/*
 * Balance-query request carrying the access key, merchant number and signature string inherited
 * from NLRequest. getSignature and setSignature read and write the inherited signData field, so
 * both names reach the same value.
 */
package com.newland.jsums.paylib.model;

/**
 * 余额查询请求类
 */
public class BalanceRequest extends NLRequest {

    @OrdReq(joinSign = false)
    private static final long serialVersionUID = 6906465248561701273L;

    public BalanceRequest() {
            // The no-argument constructor clears the inherited orderWay. The three-argument
            // constructor below leaves orderWay unchanged.
            this.orderWay = null;
    }

    @Override
    public String getSignature() {
        return this.signData;
    }

    @Override
    public void setSignature(String signature) {
        this.signData = signature;
    }

    @Override
    public String toString() {
        return "SyncRequest [appAccessKeyId="
                + appAccessKeyId + ", extOrderNo=" + extOrderNo + ", mrchNo="
                + mrchNo + ", signData=" + signData + "]";
    }

    public BalanceRequest(String appAccessKeyId, String mrchNo, String signData) {
        this.appAccessKeyId = appAccessKeyId;
        this.mrchNo = mrchNo;
        this.signData = signData;
    }

}
