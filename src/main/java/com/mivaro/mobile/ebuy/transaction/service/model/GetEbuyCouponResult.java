package com.mivaro.mobile.ebuy.transaction.service.model;

/**
 * Answer to a coupon request: result code "0" when the coupon was received, a message, and the
 * mobile number the coupon was bound to.
 */
public class GetEbuyCouponResult {

    private final String resultCode;
    private final String resultMsg;
    private final String mobileNum;

    public GetEbuyCouponResult(String resultCode, String resultMsg, String mobileNum) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.mobileNum = mobileNum;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getMobileNum() {
        return mobileNum;
    }
}
