/*
 * Holds one order detail reply as four values with plain accessors: an error code and message, a
 * result code, and an OrderDetailBean payload. No field is checked or defaulted, so each stays
 * null until set, and callers must test resultData before reading into it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderDetailBean;

public class OrderDetailRet {

    private String errorCode;

    private String errorMessage;

    private String resultCode;

    private OrderDetailBean resultData;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public OrderDetailBean getResultData() {
        return resultData;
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

    public void setResultData(OrderDetailBean resultData) {
        this.resultData = resultData;
    }
}
