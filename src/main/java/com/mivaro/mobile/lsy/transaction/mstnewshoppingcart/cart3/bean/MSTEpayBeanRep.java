/*
 * Wraps an MSTEpayBean payload with an error code, an error message and a result code, through
 * plain getters and setters. The class does not implement Parcelable, so only its resultObject can
 * be put in a Parcel. Nothing here checks that the codes and the payload agree.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

public class MSTEpayBeanRep {
    private String errorCode;
    private String errorMessage;
    private String resultCode;
    private MSTEpayBean resultObject;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public MSTEpayBean getResultObject() {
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

    public void setResultObject(MSTEpayBean resultObject) {
        this.resultObject = resultObject;
    }
}
