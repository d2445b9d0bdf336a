/*
 * Wraps an MSTQueryEpayBean payload with an error code, an error message and a result code,
 * through plain getters and setters. Unlike its payload it is not Parcelable. Nothing here links
 * the result code to whether resultObject is set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

public class MSTQueryEpayBeanRep {
    private String errorCode;
    private String errorMessage;
    private String resultCode;
    private MSTQueryEpayBean resultObject;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public MSTQueryEpayBean getResultObject() {
        return resultObject;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultObject(MSTQueryEpayBean resultObject) {
        this.resultObject = resultObject;
    }
}
